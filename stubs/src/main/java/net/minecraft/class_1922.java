// Stand-in for Minecraft 1.21's BlockView (class_1922).
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    /**
     * Walks from the context's start to its end in steps of 1/100 block and hits the first block
     * that is not air.
     */
    default class_3965 method_17742(class_3959 context) {
        class_243 step = context.end.method_1019(context.start.method_1021(-1)).method_1021(0.01);
        class_243 point = context.start;
        for (int i = 0; i <= 100; i++, point = point.method_1019(step)) {
            class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
            if (!method_8320(pos).method_27852(class_2246.field_10124))
                return new class_3965(class_239.class_240.field_1332, pos);
        }
        return new class_3965(class_239.class_240.field_1333, class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350));
    }
}
