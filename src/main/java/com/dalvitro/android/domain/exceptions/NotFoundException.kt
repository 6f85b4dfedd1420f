/*
 * A message-less IOException, distinct from ItemNotFoundException, which extends Exception
 * instead.
 */
package com.dalvitro.android.domain.exceptions

import java.io.IOException

class NotFoundException : IOException()
