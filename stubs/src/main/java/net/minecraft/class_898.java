// Stand-in for Minecraft 1.21's EntityRenderDispatcher (class_898): one player renderer, shared by
// every player as in vanilla; the stand-in renders no other entity.
package net.minecraft;

public class class_898 {
    private final class_1007 playerRenderer = new class_1007();

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        return entity instanceof class_742 ? (class_897<? super T>) (Object) playerRenderer : null;
    }
}
