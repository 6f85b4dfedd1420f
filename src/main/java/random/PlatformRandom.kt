/*
 * Supplies AbstractRandom with the Random instance held by a RandomHolder.
 */
package random

import java.util.Random

public class PlatformRandom : AbstractRandom() {
    private val holder = RandomHolder()

    override fun platformRandom(): Random = holder.get()
}
