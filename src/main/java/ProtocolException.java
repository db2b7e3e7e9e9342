/**
 * Checked exception, so callers must catch or declare it; takes no arguments.
 */
public class ProtocolException extends Exception
{

}
