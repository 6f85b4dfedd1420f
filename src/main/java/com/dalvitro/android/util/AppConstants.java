/*
 * Declares an empty final class with no fields, constants or methods.
 */
package com.dalvitro.android.util;

public final class AppConstants {
}
