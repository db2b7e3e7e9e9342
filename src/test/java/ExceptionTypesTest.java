/*
 * Throws each no-argument failure through a RuntimeException catch and checks that the same object
 * arrives with no message and no cause. It then checks that ProtocolException falls outside
 * RuntimeException.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Each failure type is thrown and caught as its kind: twelve unchecked, ProtocolException checked.
 */
public class ExceptionTypesTest
{
    @Test
    public void uncheckedTypesCarryNoMessageOrCause()
    {
        // Because the array's element type is RuntimeException, the compiler rejects any listed
        // class that is not unchecked.
        RuntimeException[] failures = {
            new ConfigurationException(), new ConnectionException(), new DecodeException(),
            new EncryptionException(), new FormatException(), new GatewayException(), new KeyLoadException(),
            new LimitExceededException(), new MessageException(), new ProcessingException(),
            new SessionException(), new ValidationException() };
        for (RuntimeException failure : failures)
        {
            try
            {
                throw failure;
            }
            catch (RuntimeException caught)
            {
                // assertSame checks identity, so a catch that wrapped or replaced the exception
                // would fail here.
                assertSame(failure, caught);
                assertNull(caught.getMessage());
                assertNull(caught.getCause());
            }
        }
        Exception checked = new ProtocolException();
        assertFalse(checked instanceof RuntimeException);
    }
}
