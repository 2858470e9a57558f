/*
 * Checks the HTTP message classes. Header names match regardless of case, and a null or missing
 * value reads as an empty string. Field names iterate in case-insensitive order and cannot be
 * removed through the iterator. Content bytes come back unchanged. A response keeps its status,
 * and a request's resource descriptor starts as * and refuses null.
 */
package http.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.junit.Test;

public class HttpMessageTest {

    @Test
    public void headerFieldsIgnoreCaseAndContentIsKept() {
        HttpResponse message = new HttpResponse();
        message.put("Host", "example.org");
        // A null value still counts as present, and it reads back as "".
        message.put("accept", null);
        assertEquals("example.org", message.getFieldValue("HOST"));
        assertTrue(message.hasFieldValue("host"));
        assertEquals("", message.getFieldValue("Accept"));
        assertFalse(message.hasFieldValue("Upgrade"));
        // A missing field also reads as "", so hasFieldValue is the only way to tell it apart from
        // a null value.
        assertEquals("", message.getFieldValue("Upgrade"));

        // accept comes before Host, so the order ignores case. A case-sensitive order would put
        // Host first, since capital letters sort lower. The names come back as they were put.
        Iterator fields = message.iterateHttpFields();
        assertEquals("accept", fields.next());
        assertEquals("Host", fields.next());
        // The field iterator is read-only.
        assertThrows(UnsupportedOperationException.class, fields::remove);

        byte[] content = "hello".getBytes(StandardCharsets.UTF_8);
        message.setContent(content);
        // assertArrayEquals compares the bytes, not the array identity.
        assertArrayEquals(content, message.getContent());
    }

    @Test
    public void responseKeepsItsStatusAndTheDescriptorRefusesNull() {
        HttpResponse response = new HttpResponse();
        // The status is a short, and 404 fits in that range.
        response.setHttpStatus((short) 404);
        response.setHttpStatusMessage("Not Found");
        assertEquals(404, response.getHttpStatus());
        assertEquals("Not Found", response.getHttpStatusMessage());

        DefaultResourceDescriptor request = new DefaultResourceDescriptor();
        assertEquals("*", request.getResourceDescriptor());
        request.setResourceDescriptor("/chat");
        // The rejected null leaves the earlier /chat in place.
        assertThrows(IllegalArgumentException.class, () -> request.setResourceDescriptor(null));
        assertEquals("/chat", request.getResourceDescriptor());
    }
}
