package app.sample

/** Result of processing one video: whether it succeeded and the path of the output file. */
data class OperationResult(val success: Boolean, val path: String?)
