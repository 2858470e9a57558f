/*
 * Checks SimpleWebSocketSubprotocol. An offered comma-separated list is accepted when one entry
 * equals the name exactly. Copies, equals, hashCode and toString all follow the name.
 */
package websocket.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimpleWebSocketSubprotocolTest {

    @Test
    public void acceptsAnOfferedNameExactly() {
        SimpleWebSocketSubprotocol chat = new SimpleWebSocketSubprotocol("chat");
        assertTrue(chat.acceptProvidedProtocol("chat, v2"));
        // Spaces around the commas don't matter: both "chat, v2" and "v2,chat" match.
        assertTrue(chat.acceptProvidedProtocol("v2,chat"));
        assertFalse(chat.acceptProvidedProtocol("Chat"));
        // Matching is case-sensitive and covers the whole entry, so Chat and chatty are both
        // refused.
        assertFalse(chat.acceptProvidedProtocol("chatty"));
    }

    @Test
    public void copyEqualsFollowTheNameAndNullIsRefused() {
        SimpleWebSocketSubprotocol chat = new SimpleWebSocketSubprotocol("chat");
        WebSocketSubprotocol copy = chat.copyInstance();
        assertNotSame(chat, copy);
        // The copy is a new object that is equal by name and has the same hash, as the equals
        // contract requires.
        assertEquals(chat, copy);
        assertEquals(chat.hashCode(), copy.hashCode());
        assertFalse(chat.equals(new SimpleWebSocketSubprotocol("v2")));
        assertEquals("chat", chat.toString());
        assertThrows(IllegalArgumentException.class, () -> new SimpleWebSocketSubprotocol(null));
    }
}
