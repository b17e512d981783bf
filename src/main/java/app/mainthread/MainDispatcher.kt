package app.mainthread

/**
 * The type of the dispatcher that MainThreadHandler keeps for the main thread.
 */
abstract class MainDispatcher
