package core

/** The home flow: reloads its content. */
interface FgFlowOrchestrator {
    fun reload()
}
