package app.tracking3

/**
 * Tracks the feedback flow; its events go out through the feedback event channel.
 */
interface FeedbackEventTracker
