/*
 * Client-side subclass of CommonProxy that hooks rendering and client events into the three
 * loading stages. preInit binds each construct and vehicle entity class to a renderer factory.
 * init registers the client event handler and the renderers for the ring and the lantern weapons,
 * and postInit adds a hero guide chapter that shows the lantern suits. Each override calls the
 * superclass first, so any shared setup in CommonProxy runs before the client additions.
 */
package gardalia.mods.greenlantern.proxy;

import lucraft.mods.lucraftcore.client.gui.book.BookChapter;
import lucraft.mods.lucraftcore.client.gui.book.BookPageChapterTitle;
import lucraft.mods.lucraftcore.client.gui.book.heroguide.BookHeroGuide;
import lucraft.mods.lucraftcore.client.gui.book.heroguide.BookPageSuitSet;
import lucraft.mods.lucraftcore.client.render.ItemRendererRegistry;
import lucraft.mods.lucraftcore.extendedinventory.ExtendedInventoryItemRendererRegistry;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import gardalia.mods.greenlantern.client.render.item.ItemRendererBlaster;
import gardalia.mods.greenlantern.client.render.item.ItemRendererLanternRing;
import gardalia.mods.greenlantern.client.render.item.ItemRendererMinigun;
import gardalia.mods.greenlantern.client.render.item.ItemRendererSniper;
import gardalia.mods.greenlantern.client.render.item.ItemRendererSword;
import gardalia.mods.greenlantern.client.render.projectile.RenderLanternBeam;
import gardalia.mods.greenlantern.client.render.projectile.RenderLanternBullet;
import gardalia.mods.greenlantern.client.render.projectile.RenderLanternDinosaur;
import gardalia.mods.greenlantern.client.render.projectile.RenderLanternFist;
import gardalia.mods.greenlantern.client.render.projectile.RenderLanternPlane;
import gardalia.mods.greenlantern.client.render.vehicle.RenderHalJordanBike;
import gardalia.mods.greenlantern.client.render.vehicle.RenderJohnStewartJeep;
import gardalia.mods.greenlantern.client.render.vehicle.RenderKyleRaynerCar;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternBeam;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternBullet;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternDinosaur;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternFist;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternPlane;
import gardalia.mods.greenlantern.entities.vehicles.EntityHalJordanBike;
import gardalia.mods.greenlantern.entities.vehicles.EntityJohnStewartJeep;
import gardalia.mods.greenlantern.entities.vehicles.EntityKyleRaynerCar;
import gardalia.mods.greenlantern.handler.LCUClientHandler;
import gardalia.mods.greenlantern.items.RegisterItems;
import gardalia.mods.greenlantern.lanterns.Lantern;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit() {
        super.preInit();

        // Renderers are registered through constructor references acting as factories, so
        // RenderingRegistry creates each renderer later, when it needs one, rather than here.
        // Forge expects this factory form of registration during preInit.
        RenderingRegistry.registerEntityRenderingHandler(EntityLanternBeam.class, RenderLanternBeam::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityLanternFist.class,RenderLanternFist::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityLanternPlane.class, RenderLanternPlane::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityLanternDinosaur.class, RenderLanternDinosaur::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityLanternBullet.class,RenderLanternBullet::new);

        // The three vehicle entities get their renderers the same way as the construct entities
        // above.
        RenderingRegistry.registerEntityRenderingHandler(EntityHalJordanBike.class, RenderHalJordanBike::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityJohnStewartJeep.class, RenderJohnStewartJeep::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityKyleRaynerCar.class, RenderKyleRaynerCar::new);
    }

    @Override
    public void init() {
        super.init();
        // A new LCUClientHandler instance goes on the Forge event bus, so its subscribed methods
        // receive events from here on.
        MinecraftForge.EVENT_BUS.register(new LCUClientHandler());

        // The ring is registered with the extended inventory renderer registry, unlike the four
        // weapons below, which use ItemRendererRegistry.
        ExtendedInventoryItemRendererRegistry.registerRenderer(RegisterItems.greenlantern_ring, new ItemRendererLanternRing());

        ItemRendererRegistry.registerRenderer(RegisterItems.LanternWeapons.lantern_minigun, new ItemRendererMinigun());
        ItemRendererRegistry.registerRenderer(RegisterItems.LanternWeapons.lantern_sniper,new ItemRendererSniper());
        ItemRendererRegistry.registerRenderer(RegisterItems.LanternWeapons.lantern_blaster,new ItemRendererBlaster());
        ItemRendererRegistry.registerRenderer(RegisterItems.LanternWeapons.greenlantern_sword, new ItemRendererSword());
    }

    @Override
    public void postInit() {
        super.postInit();
        addLanternSuitsBookPages();
    }

    private void addLanternSuitsBookPages() {
        // The chapter is built against BookHeroGuide.guide and filled before it is added to the
        // guide. Pages keep insertion order: the title page first, then one suit page per entry of
        // Lantern.green_lanterns in its iteration order. An empty list leaves a chapter with only
        // the title page.
        BookChapter chapter = new BookChapter("lanternSuits", BookHeroGuide.guide);
        chapter.addPage(new BookPageChapterTitle(chapter));
        for (Lantern lantern : Lantern.green_lanterns) {
            chapter.addPage(new BookPageSuitSet(chapter, lantern));
        }
        BookHeroGuide.guide.addChapter(chapter);
    }
}
