/**
 * Unchecked exception whose only constructor is the implicit no-argument one.
 */
public class ValidationException extends RuntimeException
{

}
