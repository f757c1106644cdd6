/*
 * Member-less marker annotation that relies on the default class retention.
 */
package app.registry;

public @interface Retain {}
