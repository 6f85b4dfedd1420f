/*
 * A message-less IOException, distinguished by type from the other IOException subclasses here.
 */
package com.dalvitro.android.domain.exceptions

import java.io.IOException

class UnauthorizedException : IOException()
