package inject

/** The provider of a dependency, under the name the dispatch jobs use. */
typealias TaskProvider = deferred.TaskProvider
