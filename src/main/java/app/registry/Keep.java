/*
 * Member-less annotation; with no @Retention it gets the default class retention.
 */
package app.registry;

public @interface Keep {}
