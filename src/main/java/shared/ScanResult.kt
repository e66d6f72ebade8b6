package shared

/**
 * A bio-scan's result, which no file holds: ResultCallback only hands it to the bio-scan screen,
 * so it has no members.
 */
class ScanResult
