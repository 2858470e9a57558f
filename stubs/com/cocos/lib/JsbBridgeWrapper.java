// Stand-in for Cocos Creator's JsbBridgeWrapper, the event bridge between Java and the game's
// script. No script runs here: a run plays the script's side with raiseScriptEvent and reads what
// the app sent to the script from dispatched.
package com.cocos.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsbBridgeWrapper {

    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static final JsbBridgeWrapper instance = new JsbBridgeWrapper();

    private final Map<String, List<OnScriptEventListener>> listeners = new HashMap<>();
    /** What the app dispatched to the script, by event name, oldest first. */
    public final Map<String, List<String>> dispatched = new HashMap<>();

    public static JsbBridgeWrapper getInstance() {
        return instance;
    }

    public void addScriptEventListener(String eventName, OnScriptEventListener listener) {
        listeners.computeIfAbsent(eventName, name -> new ArrayList<>()).add(listener);
    }

    public void dispatchEventToScript(String eventName, String arg) {
        // Only records arg here, so no listener hears it; in Cocos this call delivers the event to
        // the script.
        dispatched.computeIfAbsent(eventName, name -> new ArrayList<>()).add(arg);
    }

    /** The script raises eventName with arg at every listener registered for it. */
    public void raiseScriptEvent(String eventName, String arg) {
        for (OnScriptEventListener listener : listeners.getOrDefault(eventName, List.of())) {
            listener.onScriptEvent(arg);
        }
    }

    /** Forgets the listeners and what was dispatched, as a new process would start. */
    public void clear() {
        listeners.clear();
        dispatched.clear();
    }
}
