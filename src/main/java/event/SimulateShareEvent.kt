package event

/**
 * Posted when the simulated trading screen's share button is tapped.
 */
class SimulateShareEvent
