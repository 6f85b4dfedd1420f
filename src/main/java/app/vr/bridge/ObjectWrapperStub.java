/*
 * Subclasses e_2, passes the IObjectWrapper interface name to its constructor, and adds nothing
 * else.
 */
package app.vr.bridge;

import com.google.ar.core.dependencies.e_2;
import com.google.vr.dynamite.client.IObjectWrapper;

public class ObjectWrapperStub extends e_2 implements IObjectWrapper {
    public ObjectWrapperStub() {
        super("com.google.vr.dynamite.client.IObjectWrapper");
    }
}
