/*
 * Checks ScreenDetail's version comparison and deadline check, on details built by notice() with
 * only the deprecated version and the deadline changing.
 */
package com.dalvitro.android.util

import com.dalvitro.common.content.ScreenDetail
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentVersionUtilsTest {
    private fun notice(deprecated: String, deadline: String = "2020-01-01") =
        ScreenDetail("update", "Update", "", "Update", "", deprecated, deadline)

    @Test
    fun versionsCompareByTheirNumberedParts() {
        // The parts compare as numbers: 9 is less than 69, so 4.9.0 is older. 4.70 is newer than
        // 4.69.1 even though it has fewer parts.
        assertTrue(notice("4.9.0").isVersionOlderThan("4.69.1"))
        assertFalse(notice("4.69.1").isVersionOlderThan("4.69.1"))
        assertFalse(notice("4.70").isVersionOlderThan("4.69.1"))
    }

    @Test
    fun deadlinePassesOnlyAfterItsDay() {
        // The default deadline, 2020-01-01, is past; 2999-12-31 is not.
        assertTrue(notice("4.0").isPastDate())
        assertFalse(notice("4.0", "2999-12-31").isPastDate())
    }
}
