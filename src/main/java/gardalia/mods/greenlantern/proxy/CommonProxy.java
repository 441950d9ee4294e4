/*
 * Empty lifecycle hooks that ClientProxy overrides for client-side registration.
 */
package gardalia.mods.greenlantern.proxy;

public class CommonProxy {

    public void preInit() {

    }

    public void init() {

    }

    public void postInit() {

    }
}
