/*
 * Encodes a string as a square QR code bit matrix on the injected dispatcher and publishes the
 * outcome as LiveData. Each call launches in viewModelScope, so the work ends when the view model
 * is cleared. A successful encoding posts the matrix, and any other exception posts Error.
 */
package com.dalvitro.account.ui.screen.alteria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter as QrCodeGenerator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.zxing.common.BitMatrix as QrCodeBitmap
import java.util.concurrent.CancellationException

class AlteRiaQrCodeViewModel(
    private val useCaseDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val qrCodeGenerator = QrCodeGenerator()
    private val resultLiveData: MutableLiveData<QrCodeState> = MutableLiveData()

    sealed class QrCodeState {
        data class Success(val result: QrCodeBitmap) : QrCodeState()
        object Error : QrCodeState()
    }

    val result: LiveData<QrCodeState>
        get() = resultLiveData

    fun generateQrCode(qrCodeSize: Int, code: String) {
        viewModelScope.launch {
            // postValue is used because this block runs on useCaseDispatcher rather than the main
            // thread; if several calls finish close together, observers may see only the last
            // posted state.
            withContext(useCaseDispatcher) {
                try {
                    // Width and height are both qrCodeSize, so the matrix is square, for example
                    // 300 by 300.
                    val qrCodeBitmap = qrCodeGenerator.encode(
                        code,
                        BarcodeFormat.QR_CODE,
                        qrCodeSize,
                        qrCodeSize
                    )

                    resultLiveData.postValue(QrCodeState.Success(qrCodeBitmap))
                } catch (cancellation: CancellationException) {
                    // Cancellation is ignored
                } catch (exception: Exception) {
                    resultLiveData.postValue(QrCodeState.Error)
                }
            }
        }
    }
}
