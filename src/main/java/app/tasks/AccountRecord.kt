package app.tasks

import java.util.concurrent.Executor

/** Reporter of the fully drawn state: the executor it reports on and the owner's report call. */
class AccountRecord(val executor: Executor, val reportFullyDrawn: () -> Any?)
