// Stand-in for Fabric Loader's Mixin service bootstrap: names MixinService.
package net.fabricmc.loader;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class MixinServiceBootstrap implements IMixinServiceBootstrap {
    @Override public String getName() { return "SellaZaHost"; }
    @Override public String getServiceClassName() { return MixinService.class.getName(); }
    @Override public void bootstrap() { }
}
