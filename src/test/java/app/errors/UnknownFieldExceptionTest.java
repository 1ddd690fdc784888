/*
 * Checks the message that UnknownFieldException builds from a field index.
 */
package app.errors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnknownFieldExceptionTest {
    @Test
    public void messageNamesTheIndex() {
        assertEquals("An unknown field for index 5", new UnknownFieldException(5).getMessage());
    }
}
