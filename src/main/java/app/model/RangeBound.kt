/*
 * Names the two ends of a range: its start and its end.
 */
package app.model

enum class RangeBound {
    Start, End,
}
