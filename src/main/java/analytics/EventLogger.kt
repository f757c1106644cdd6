package analytics

import app.measurement.AppMeasurementApi

/** The analytics session that personalization events are logged to. */
typealias EventLogger = AppMeasurementApi
typealias EventLoggerImpl = AppMeasurementApi
