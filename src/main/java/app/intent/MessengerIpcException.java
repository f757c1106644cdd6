/*
 * Checked exception for messenger IPC failures, built with nothing, a message, or a message and
 * cause.
 */
package app.intent;

public final class MessengerIpcException
extends Exception
{
	public MessengerIpcException()
	{
	}

	public MessengerIpcException(
		final String message )
	{
		super(message);
	}

	public MessengerIpcException(
		final String message,
		final Throwable cause )
	{
		super(message, cause);
	}
}
