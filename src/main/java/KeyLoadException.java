/**
 * Unchecked exception; no constructor takes a message or cause.
 */
public class KeyLoadException extends RuntimeException
{

}
