/*
 * Extension checks on a ScreenDetail. One compares its update deadline with the current time. The
 * other compares its deprecated version against a given version string, one dot-separated numeric
 * segment at a time.
 */
package com.dalvitro.android.util

import com.dalvitro.common.content.ScreenDetail
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun ScreenDetail.isPastDate(): Boolean {
  // The pattern and default locale are created on every call, and the date is parsed as midnight
  // of that day; an unparseable string makes parse throw, which is not caught here.
  val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
  val deadline = sdf.parse(updateDeadline)
  return deadline?.before(Date()) ?: false
}

fun ScreenDetail.isVersionOlderThan(
  version: String
): Boolean {
  // Splitting "2.3" gives ["2", "3"]; only as many segments as the shorter list has are compared,
  // so "2" against "2.5" returns false.
  val deprecatedVersionList = deprecatedVersion.split(*charArrayOf('.'))
  val currentVersion = version.split(*charArrayOf('.'))
  val end = minOf(deprecatedVersionList.size, currentVersion.size)
  for (i in 0 until end) {
    try {
      val isIntDeprecatedVersion = deprecatedVersionList[i].toInt()
      val isIntCurrentVersion = currentVersion[i].toInt()
      // The first differing segment decides, e.g. deprecated "2.3" vs "2.10": 2 equals 2, then 3 <
      // 10 gives true.
      if (isIntDeprecatedVersion != isIntCurrentVersion)
        return isIntDeprecatedVersion < isIntCurrentVersion
    } catch (ex: Exception) {
      Timber.e(ex)
    }
  }
  return false
}
