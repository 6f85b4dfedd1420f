package random

import java.util.Random

/**
 * Implements [RandomBase] on top of the [Random] returned by [platformRandom].
 */
public abstract class AbstractRandom : RandomBase() {

    /**
     * Each call fetches platformRandom() again, so a subclass may return a different instance per
     * call.
     */
    override fun nextInt(): Int = platformRandom().nextInt()
    override fun nextInt(until: Int): Int = platformRandom().nextInt(until)
    override fun nextDouble(): Double = platformRandom().nextDouble()

    /**
     * Should return the java.util.Random instance that is used
     * directly by [AbstractRandom]'s functions.
     */
    abstract fun platformRandom(): Random
}
