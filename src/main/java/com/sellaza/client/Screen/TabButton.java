/*
 * Draws a tab selector. When pressed, it makes its tab id the selected one in TestScreen, records
 * the switch time that drives ModuleButton's slide and asks TestScreen to update which buttons are
 * shown. It uses the light texture when selected or hovered and the dark one otherwise, and scales
 * about its centre with eased hover and click scales.
 */
package com.sellaza.client.Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class TabButton extends class_4185 {
    private final int tabId;
    // hover и click состояния
    private float hoverScale = 1.0f;
    private float clickScale = 1.0f;

    public TabButton(int x, int y, int width, int height, int tabId) {
        super(x, y, width, height, class_2561.method_43473(), button -> {
            // Pressing the tab that is already selected does nothing, so the slide does not
            // restart and visibility is not worked out again.
            if (TestScreen.tabSelected != tabId) {
                TestScreen.tabSelected = tabId;
                // Запускаем slide-анимацию табов
                TestScreen.setLastTabSwitchTime(class_156.method_658());
                TestScreen.updateButtonsVisibility();
            }
        }, field_40754);
        this.tabId = tabId;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        super.method_25348(mouseX, mouseY);
        clickScale = 0.85f;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Определяем текстуру для активного или неактивного состояния
        boolean active = (TestScreen.tabSelected == tabId) || this.method_49606();
        class_2960 tex = active ? TestScreen.LIGHT_TAB : TestScreen.DARK_TAB;

        // Анимация hover и click
        float targetHover = this.method_49606() ? 1.04f : 1.0f;
        // Each draw closes a fifth of the gap: moving from 1.0 toward 1.04, the first frame gives
        // 1.008. After a press, the click scale goes from 0.85 to 0.88.
        hoverScale += (targetHover - hoverScale) * 0.2f;
        clickScale += (1.0f - clickScale) * 0.2f;
        float totalScale = hoverScale * clickScale;

        // Трансформация
        context.method_51448().method_22903();
        float cx = this.method_46426() + this.field_22758 / 2f;
        float cy = this.method_46427() + this.field_22759 / 2f;
        context.method_51448().method_46416(cx, cy, 0);
        context.method_51448().method_22905(totalScale, totalScale, 1);
        context.method_51448().method_46416(-cx, -cy, 0);

        // Отрисовываем кнопку
        TestScreen.drawTextureStatic(context, tex,
                this.method_46426(), this.method_46427(), this.field_22758, this.field_22759);

        context.method_51448().method_22909();
    }

    @Override
    public void method_47399(class_6382 builder) {
        // нет нарратива
    }
}
