/*
 * An empty class whose parameterless @Inject constructor lets the injector create it with nothing
 * else.
 */
package util

import javax.inject.Inject

class ActivityViewModelHolder @Inject constructor()
