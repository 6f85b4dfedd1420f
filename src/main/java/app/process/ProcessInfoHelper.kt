/*
 * Builds ProcessDetails records for a report, either from given values or from the processes
 * ActivityManager reports as running. findAppProcesses keeps only processes that share the app's
 * uid. It marks as default the one whose name equals the application's process name.
 * findCurrentProcess searches that list for the current pid. If the pid is absent, it builds a
 * record from the current process name, with importance 0 and not default.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.Report

object ProcessInfoHelper {

    fun create(processName: String, pid: Int, importance: Int): Report.Session.Event.Application.ProcessDetails {
        return buildProcessInfo(processName, pid, importance, false)
    }

    /**
     * Omitted arguments make pid and importance 0 and the process non-default.
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): Report.Session.Event.Application.ProcessDetails {
        val processInfo = Report.Session.Event.Application.ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefaultProcess)
            .build()
        return processInfo
    }

    fun findAppProcesses(context: Context): List<Report.Session.Event.Application.ProcessDetails> {
        val appUid = context.applicationInfo.uid
        val appProcessName = context.applicationInfo.processName

        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        // A missing ActivityManager or a null process list yields an empty list; null entries are
        // dropped before the uid filter.
        return activityManager?.runningAppProcesses
            ?.filterNotNull()
            ?.filter { processInfo -> processInfo.uid == appUid }
            ?.map { processInfo ->
                Report.Session.Event.Application.ProcessDetails.builder()
                    .setProcessName(processInfo.processName)
                    .setPid(processInfo.pid)
                    .setImportance(processInfo.importance)
                    .setDefaultProcess(processInfo.processName == appProcessName)
                    .build()
            }
            .orEmpty()
    }

    fun findCurrentProcess(context: Context): Report.Session.Event.Application.ProcessDetails {
        val currentPid = Process.myPid()
        return findAppProcesses(context).firstOrNull { it.pid == currentPid }
            ?: buildProcessInfo(
                processName = currentProcessName(),
                pid = currentPid,
                isDefaultProcess = false
            )
    }

    private fun currentProcessName(): String {
        // Android 13 and up ask Process, and Android 9 to 12 ask Application; older versions get
        // an empty name, and orEmpty also turns a null result into an empty string.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            ""
        }.orEmpty()
    }
}
