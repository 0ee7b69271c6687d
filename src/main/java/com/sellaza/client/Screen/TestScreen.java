/*
 * Draws an animated settings menu as a client-only screen: a panel slides down from above over 350
 * ms with a cubic ease-out, with a left column of four tab buttons and a grid of module buttons on
 * the right that open per-module screens. The init step builds the tab and module buttons, records
 * module buttons in a shared static list and hides those not on the current tab. Render then
 * recomputes the same coordinates and draws the textures, tab labels and hover titles. Closing
 * plays the slide in reverse and only then runs a stored action or the normal close, and clicks
 * are refused during either animation. Static fields hold the selected tab, theme and armor HUD
 * flag, and static helpers draw stretched textures and a small armor row beside the hotbar.
 */
package com.sellaza.client.Screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.sellaza.client.SellaZaClient;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10142;
import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class TestScreen extends class_437 {
    /**
     * Passes an empty title, since the panel draws its own title texture instead of a text title.
     */
    public TestScreen() {
        super(class_2561.method_43473());
    }
    class_327 font = class_310.method_1551().field_1772;
    /**
     * Render and init hardcode the matching ±200 horizontal offsets, so changing this value alone
     * changes only the drawn panel size and the left-panel width (rectWidth / 4), not where the
     * panel starts.
     */
    private final int rectWidth = 400;  // Ширина основного прямоугольника
    private final int rectHeight = 267; // Высота основного прямоугольника (соотношение 3:2)

    /**
     * Static, so it survives reopening the screen. updateButtonsVisibility compares each module
     * button's tab id against it, and 0 shows no module grid, only the "tab not selected" label.
     */
    public static int tabSelected = 0; // 0: Буферная вкладка, 1: Визуалы, 2: Утилы, 3: HUD настройки (буферная), 4: Темы (буферная)
    public static int currentTheme = 0; // 0: Белый, 1: Синий, 2: Фиолетовый, 3: Красный
    /**
     * Kept in step with currentTheme by setCurrentTextColor, which render calls every frame: the
     * slot at index currentTheme is green and the other three are white.
     */
    public static int[] textColor = {0xFF229C17, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF}; // highlight color per theme button (selected one is green)
    public static boolean armorHudEnabled = true; // Armor HUD toggle state

	/**
	 * Set in init. Render and the click handler both measure the opening animation from it.
	 */
	private long openTime;
    private long closeTime = 0;
    /**
     * Start time of the tab-0 label slide. Init sets it to openTime, and the public setter lets
     * other code restart the slide.
     */
    private static long lastTabSwitchTime = 0;
    private static final float ANIMATION_DURATION_MS = 350.0f; // 0.35s opening/closing
    public static final float TAB_SLIDE_DURATION_MS = 250.0f; 

    public static long getLastTabSwitchTime() {
        return lastTabSwitchTime;
    }

    public static void setLastTabSwitchTime(long time) {
        lastTabSwitchTime = time;
    }

    /**
     * Once true it is never cleared, so a second close request during the reverse animation is
     * ignored and the first stored action wins.
     */
    private boolean closing = false;
    /**
     * Runs in place of the normal close when the reverse animation ends; null means a plain close.
     */
    private Runnable onCloseAction = null;

    // Текстуры
    private static final class_2960 TEXT_PARTICLE_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_particle_title.png");
    private static final class_2960 TEXT_HITPARTICLE_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_hitparticle_title.png");
    private static final class_2960 TEXT_WORLDTWEAKS_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_worldtweaks_title.png");
    private static final class_2960 TEXT_CROSSHAIR_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_crosshair_title.png");
    private static final class_2960 TEXT_HITBOXCOLOR_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_hitboxcolor_title.png");
    private static final class_2960 TEXT_TRAILS_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_trails_title.png");
    private static final class_2960 TEXT_FULLBRIGHT_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_fullbright_title.png");
    private static final class_2960 TEXT_FOGCOLOR_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_fogcolor_title.png");
    private static final class_2960 TEXT_SKYCOLOR_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_skycolor_title.png");
    private static final class_2960 TEXT_AUTOSPRINT_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_autosprint_title.png");
    private static final class_2960 TEXT_ANIMATIONS_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_animations_title.png"); 
    private static final class_2960 TEXT_CUSTOMHAND_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_customhand_title.png");
    private static final class_2960 TEXT_BLOCK_OUTLINER_TITLE = class_2960.method_60655("sellaza",
            "textures/gui/text_block_outliner_title.png");
    // Размеры для text_particle_title.png
    private static final int PARTICLE_TITLE_WIDTH = 436;
    private static final int PARTICLE_TITLE_HEIGHT = 33;
    private static final class_2960 ALL_PANEL = class_2960.method_60655("sellaza", "textures/gui/all_panel.png");
    private static final class_2960 LEFT_PANEL = class_2960.method_60655("sellaza", "textures/gui/left_panel.png");
    private static final class_2960 PANEL_UP = class_2960.method_60655("sellaza", "textures/gui/panel_up.png");
    public static final class_2960 LIGHT_TAB = class_2960.method_60655("sellaza", "textures/gui/light_tab.png");
    public static final class_2960 DARK_TAB = class_2960.method_60655("sellaza", "textures/gui/dark_tab.png");
    public static final class_2960 HOVER_TAB = class_2960.method_60655("sellaza", "textures/gui/hover_tab.png");
    private static final class_2960 TEXT_SELLAZA = class_2960.method_60655("sellaza",
            "textures/gui/text_sellaza.png");
    private static final class_2960 TEXT_VISUALS = class_2960.method_60655("sellaza",
            "textures/gui/text_visuals.png");
    private static final class_2960 TEXT_UTILS = class_2960.method_60655("sellaza",
            "textures/gui/text_utils.png");
    private static final class_2960 TEXT_HUD_SETTINGS = class_2960.method_60655("sellaza",
            "textures/gui/text_hud_settings.png");
    private static final class_2960 TEXT_THEMES = class_2960.method_60655("sellaza",
            "textures/gui/text_themes.png");
    private static final class_2960 TEXT_TAB_NOT_SELECTED = class_2960.method_60655("sellaza",
            "textures/gui/text_tab_not_selected.png");
    private static final class_2960 TEXT_NOT_WORK = class_2960.method_60655("sellaza",
            "textures/gui/text_not_work.png");
    private static final class_2960 TEXT_PARTICLE = class_2960.method_60655("sellaza",
            "textures/gui/text_particle.png");
    private static final class_2960 TEXT_HITPARTICLE = class_2960.method_60655("sellaza",
            "textures/gui/text_hitparticle.png");
    private static final class_2960 TEXT_WORLD_TWEAKS = class_2960.method_60655("sellaza",
            "textures/gui/text_world_tweaks.png");
    private static final class_2960 TEXT_CROSSHAIR = class_2960.method_60655("sellaza",
            "textures/gui/text_crosshair.png");
    private static final class_2960 TEXT_HITBOX_COLOR = class_2960.method_60655("sellaza",
            "textures/gui/text_hitbox_color.png");
    private static final class_2960 TEXT_TRAILS = class_2960.method_60655("sellaza",
            "textures/gui/text_trails.png");
    private static final class_2960 TEXT_FULLBRIGHT = class_2960.method_60655("sellaza",
            "textures/gui/text_fullbright.png");

    private static final class_2960 TEXT_FOGCOLOR = class_2960.method_60655("sellaza",
            "textures/gui/text_fogcolor.png");
    private static final class_2960 TEXT_SKYCOLOR = class_2960.method_60655("sellaza",
            "textures/gui/text_skycolor.png");
    private static final class_2960 TEXT_AUTOSPRINT = class_2960.method_60655("sellaza",
            "textures/gui/text_autosprint.png");
    private static final class_2960 TEXT_ITEMSCROLLER = class_2960.method_60655("sellaza",
            "textures/gui/text_itemscroller.png");

    // ANIMATION module texture
    private static final class_2960 TEXT_ANIMATION = class_2960.method_60655("sellaza",
            "textures/gui/text_animation.png");
    // CUSTOM_HAND module texture
    private static final class_2960 TEXT_CUSTOMHAND = class_2960.method_60655("sellaza",
            "textures/gui/text_customhand.png");
    private static final class_2960 TEXT_BLOCK_OUTLINER = class_2960.method_60655("sellaza",
            "textures/gui/text_block_outliner.png");
    // Размеры для текстов
    public static final int[][] TEXT_SIZES = {
            {131, 15}, // TEXT_SELLAZA
            {125, 28}, // TEXT_VISUALS
            {75, 28}, // TEXT_UTILS
            {219, 35}, // TEXT_HUD_SETTINGS
            {137, 26}  // TEXT_THEMES
    };

    /**
     * Source pixel sizes, whose aspect ratio drawScaledTexture keeps: 790×34 drawn 12 tall becomes
     * (int)(790 × 12/34) = 278 pixels wide.
     */
    private static final int TAB_NOT_SELECTED_WIDTH = 790;  // Исходная ширина изображения
    private static final int TAB_NOT_SELECTED_HEIGHT = 34; // Исходная высота изображения
    private static final int NOT_WORK_WIDTH = 963;
    private static final int NOT_WORK_HEIGHT = 34;
    /**
     * Static and shared by every instance. Init clears it before adding buttons, so reopening does
     * not keep buttons from an earlier init, and the static updateButtonsVisibility walks it.
     */
    private static final List<ModuleButton> moduleButtons = new ArrayList<>();

    // Кнопки визуальных модулей (tabId=1)
    private ModuleButton particleButton;
    private ModuleButton hitParticleButton;
    private ModuleButton worldTweaksButton;
    private ModuleButton crosshairButton;
    private ModuleButton hitBoxColorButton;
    private ModuleButton trailsButton;
    private ModuleButton fullBrightButton;
    private ModuleButton fogColorButton;
    private ModuleButton fogDistanceButton;
    // Animation module button
    private ModuleButton animationButton;
    // CUSTOM_HAND module button
    private ModuleButton customHandButton;
    // Block Outliner module button
    private ModuleButton blockOutlinerButton;

    private ModuleButton autoSprintButton;
    private ModuleButton itemScrollerButton;
    
    private ModuleButton armorHudButton;

    // Buttons for theme selection (tabId=4)
    private ModuleButton whiteButton;
    private ModuleButton blueButton;
    private ModuleButton purpleButton;
    private ModuleButton redButton;

    // Текущие позиции кнопок
    private static final int BUTTON_WIDTH = 100;  // Ширина кнопки модуля
    private static final int BUTTON_HEIGHT = 20; // Высота кнопки модуля
    private static final int BUTTON_COL_SPACING = 150; // Интервал между колонками (по оси X)
    private static final int BUTTON_ROW_SPACING = 35; // Интервал между рядами (по оси Y)
    /**
     * Top-left of the module grid, set in init before any add helper is called. Both add helpers
     * read it, so they must run after it is assigned.
     */
    private int buttonStartX;
    private int buttonStartY;

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Progress runs 0→1 while opening and 1→0 while closing, each over ANIMATION_DURATION_MS;
        // for example, 175 ms after opening it is 0.5.
        long currentTime = class_156.method_658();
        float rawProgress;

        if (closing) {
            float elapsed = currentTime - closeTime;
            rawProgress = 1.0f - class_3532.method_15363(elapsed / ANIMATION_DURATION_MS, 0.0f, 1.0f);
            // When the reverse slide has finished, this either runs the stored action (which opens
            // the next screen) or falls back to the normal close, and draws nothing this frame.
            if (rawProgress <= 0.0f) {
                if (onCloseAction != null) {
                    onCloseAction.run();
                    onCloseAction = null;
                } else {
                    super.method_25419();
                }
                return;
            }
        } else {
            float elapsed = currentTime - openTime;
            rawProgress = class_3532.method_15363(elapsed / ANIMATION_DURATION_MS, 0.0f, 1.0f);
        }

        // Cubic ease-out, which starts fast and ends slow: rawProgress 0.5 gives 1 - 0.5³ = 0.875.
        float ease = 1.0f - (float) Math.pow(1.0f - rawProgress, 3);
        // Everything drawn below is tinted to 75% alpha. Opaque is set again at the end of the
        // method.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.75F);
        // On a screen 270 pixels tall with ease 0.875, the whole panel is drawn 33.75 pixels above
        // its resting place; at ease 1 the offset is 0.
        float yOffset = -this.field_22790 + this.field_22790 * ease; // start above, slide to 0
        // Pushed here and popped near the end of the method, so every draw until then, widgets
        // included, uses this offset.
        context.method_51448().method_22903();
        context.method_51448().method_46416(0, yOffset, 0);
        // Widgets are drawn in the shifted space, so the mouse is moved the opposite way to make
        // hover tests match what is on screen. Only rendering gets this value; clicks are refused
        // until the slide ends.
        int adjustedMouseY = (int) (mouseY - yOffset);

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        // These are the same layout numbers init uses. Both places must change together, or the
        // drawn panels and the buttons drift apart.
        int x1 = centerX - 200;
        int y1 = centerY - 133; // adjust so rectHeight -> 267
        int x2 = centerX + 200;
        int y2 = centerY + 133; // adjust bottom to match new rectHeight
        // The left panel is a quarter of the rectangle, 100 wide at any screen width.
        int width = rectWidth / 4;
        // panel_up is drawn y1 + 66 - (y1 + 20) = 46 pixels tall, and y3 below marks the same
        // 46-pixel boundary.
        int height = 66;

        // Рисуем all_panel.png
        drawTexture(context, ALL_PANEL, x1, y1, rectWidth, rectHeight);

        // Рисуем left_panel.png
        drawTexture(context, LEFT_PANEL, x1, y1, width, rectHeight);

        // Рисуем panel_up.png
        drawTexture(context, PANEL_UP, x1, y1, width, y1 + height - (y1 + 20));

        // Рисуем ванильные кнопки
        super.method_25394(context, mouseX, adjustedMouseY, delta);

        // Рендер текстов по центру каждого прямоугольника слева с уменьшенной высотой (желаемая высота: 12 пикселей)
        int desiredHeight = 12; // рисуем все текста одинаковой небольшой высоты
        // Tab labels are centred in the same 25-pixel bands (y4..y5, y6..y7, ...) that init gives
        // the tab buttons, with 10-pixel gaps between bands. Each -2/+2 pair cancels and leaves a
        // label at its band centre; the HUD label's +3 puts it one pixel lower.
        int y3 = y1 + height - 20; // for text_sellaza and others
        int textNameX = (x1 + (x1 + width)) / 2;
        // The title's -4 here and +4 in the call cancel, centring it between y1 and y3, which is
        // 23 pixels below y1; it is drawn 7 pixels tall.
        int textNameY = (y1 + y3) / 2 - 4;
        drawScaledTexture(context, TEXT_SELLAZA, textNameX, textNameY + 4, TEXT_SIZES[0][0], TEXT_SIZES[0][1], 7);

        int y4 = y3 + 10;
        int y5 = y4 + 25;
        int textVisualsY = (y4 + y5) / 2 - 2;
        drawScaledTexture(context, TEXT_VISUALS, textNameX, textVisualsY + 2, TEXT_SIZES[1][0], TEXT_SIZES[1][1], desiredHeight);

        int y6 = y5 + 10;
        int y7 = y6 + 25;
        int textUtilsY = (y6 + y7) / 2 - 2;
        drawScaledTexture(context, TEXT_UTILS, textNameX, textUtilsY + 2, TEXT_SIZES[2][0], TEXT_SIZES[2][1], desiredHeight);

        int y8 = y7 + 10;
        int y9 = y8 + 25;
        int textHudSettingsY = (y8 + y9) / 2 - 2;
        drawScaledTexture(context, TEXT_HUD_SETTINGS, textNameX, textHudSettingsY + 3, TEXT_SIZES[3][0], TEXT_SIZES[3][1], desiredHeight);

        int y10 = y9 + 10;
        int y11 = y10 + 25;
        int textThemesY = (y10 + y11) / 2 - 2;
        drawScaledTexture(context, TEXT_THEMES, textNameX, textThemesY + 2, TEXT_SIZES[4][0], TEXT_SIZES[4][1], desiredHeight);

        // Основной текст для вкладки (рендерится в центре правой части, если вкладка 0)
        int centerXContent = centerX + 50;
        // The content centre is 50 pixels right of screen centre, the middle of the area from the
        // left panel's edge (centerX - 100) to x2 (centerX + 200).
        int contentY = centerY - 3;
        // Apply current text color
        setCurrentTextColor(currentTheme + 1);
        // The highlight call above passes currentTheme + 1 because setCurrentTextColor takes ids
        // 1..4, and calling it every frame keeps textColor in step with currentTheme however
        // currentTheme was set. The "not selected" label below appears only while no tab is
        // chosen.
        if (tabSelected == 0) {
            // Анимация текста TEXT_TAB_NOT_SELECTED при выборе вкладки 0 — подпрыгивание (slide-in)
            float tabElapsed = currentTime - lastTabSwitchTime;
            // The label slides in from 30 pixels to the left over TAB_SLIDE_DURATION_MS with the
            // same cubic ease-out; 125 ms after a switch the offset is -30 × 0.125 = -3.75.
            float slideProgress = class_3532.method_15363(tabElapsed / TAB_SLIDE_DURATION_MS, 0.0f, 1.0f);
            float slideEase = 1.0f - (float) Math.pow(1.0f - slideProgress, 3);
            float slideOffset = -30.0f * (1.0f - slideEase);
            // A nested push/pop keeps this horizontal shift from reaching the hover titles drawn
            // later.
            context.method_51448().method_22903();
            context.method_51448().method_46416(slideOffset, 0, 0);
            drawScaledTexture(context, TEXT_TAB_NOT_SELECTED, centerXContent, contentY, TAB_NOT_SELECTED_WIDTH, TAB_NOT_SELECTED_HEIGHT, desiredHeight);
            context.method_51448().method_22909();
        }

        // Отрисовка заголовков над основной панелью при наведении на кнопки
        int tooltipDesiredHeight = 12;
        // Hover titles are centred at screen centre, 18 pixels above the panel top (12 pixels tall
        // plus a 6-pixel gap).
        int tooltipY = y1 - tooltipDesiredHeight - 6;
        if (tabSelected == 1) {
            // An else-if chain, so at most one title shows. Each call passes that texture's source
            // pixel size so its aspect ratio is kept, and the null checks skip buttons not yet
            // created.
            if (particleButton != null && particleButton.method_49606()) {
                drawScaledTexture(context, TEXT_PARTICLE_TITLE, centerX, tooltipY, PARTICLE_TITLE_WIDTH, PARTICLE_TITLE_HEIGHT, tooltipDesiredHeight);
            } else if (hitParticleButton != null && hitParticleButton.method_49606()) {
                drawScaledTexture(context, TEXT_HITPARTICLE_TITLE, centerX, tooltipY, 679, 33, tooltipDesiredHeight);
            } else if (worldTweaksButton != null && worldTweaksButton.method_49606()) {
                drawScaledTexture(context, TEXT_WORLDTWEAKS_TITLE, centerX, tooltipY, 577, 33, tooltipDesiredHeight);
            } else if (crosshairButton != null && crosshairButton.method_49606()) {
                drawScaledTexture(context, TEXT_CROSSHAIR_TITLE, centerX, tooltipY, 535, 34, tooltipDesiredHeight);
            } else if (hitBoxColorButton != null && hitBoxColorButton.method_49606()) {
                drawScaledTexture(context, TEXT_HITBOXCOLOR_TITLE, centerX, tooltipY, 415, 33, tooltipDesiredHeight);
            } else if (trailsButton != null && trailsButton.method_49606()) {
                drawScaledTexture(context, TEXT_TRAILS_TITLE, centerX, tooltipY, 680, 33, tooltipDesiredHeight);
            } else if (fullBrightButton != null && fullBrightButton.method_49606()) {
                drawScaledTexture(context, TEXT_FULLBRIGHT_TITLE, centerX, tooltipY, 600, 33, tooltipDesiredHeight);
            } else if (fogColorButton != null && fogColorButton.method_49606()) {
                drawScaledTexture(context, TEXT_FOGCOLOR_TITLE, centerX, tooltipY, 397, 33, tooltipDesiredHeight);
            } else if (fogDistanceButton != null && fogDistanceButton.method_49606()) {
                drawScaledTexture(context, TEXT_SKYCOLOR_TITLE, centerX, tooltipY, 568, 34, tooltipDesiredHeight);
            } else if (animationButton != null && animationButton.method_49606()) {
                // animation tooltip
                drawScaledTexture(context, TEXT_ANIMATIONS_TITLE, centerX, tooltipY, 1043, 34, tooltipDesiredHeight);
            } else if (customHandButton != null && customHandButton.method_49606()) {
                // customhand tooltip
                drawScaledTexture(context, TEXT_CUSTOMHAND_TITLE, centerX, tooltipY, 467, 33, tooltipDesiredHeight);
            } else if (blockOutlinerButton != null && blockOutlinerButton.method_49606()) {
                // block outliner tooltip
                drawScaledTexture(context, TEXT_BLOCK_OUTLINER_TITLE, centerX, tooltipY, 586, 34, tooltipDesiredHeight);
            }
        }
        if (tabSelected == 2) {
            if (autoSprintButton != null && autoSprintButton.method_49606()) {
                drawScaledTexture(context, TEXT_AUTOSPRINT_TITLE, centerX, tooltipY, 365, 27, tooltipDesiredHeight);
            }
            if (itemScrollerButton != null && itemScrollerButton.method_49606()) {
                drawScaledTexture(context, TEXT_ITEMSCROLLER, centerX, tooltipY, 214, 27, tooltipDesiredHeight);
            }
        }

        // Pops the slide offset pushed near the start. Every path reaches this pop, because the
        // only early return comes before the push.
        context.method_51448().method_22909();

        // Reset color to opaque
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Left empty, so no default background is drawn behind the panels.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    @Override
    public void method_25393() {
        super.method_25393();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        long currentTime = class_156.method_658();
        // Clicks are swallowed for the first 350 ms after init and for the whole closing
        // animation. Buttons react only once the panel sits still, where hit areas match the drawn
        // positions.
        if (currentTime - openTime < ANIMATION_DURATION_MS || closing) {
            return false;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25419() {
        // Starts the reverse slide instead of closing at once; render performs the real close when
        // the slide ends. The action is cleared so that a plain close follows.
        if (!closing) {
            closing = true;
            closeTime = class_156.method_658();
            onCloseAction = null;
        }
    }

    /**
     * Works like the close override but stores an action to run when the reverse slide ends.
     * Module buttons use it to open their own screen only after the panel has slid away.
     */
    public void close(Runnable action) {
        if (!closing) {
            closing = true;
            closeTime = class_156.method_658();
            onCloseAction = action;
        }
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Every call here restarts the opening slide. It also resets the tab-0 slide so both
        // animations play together, and drops the module buttons of an earlier init.
        openTime = class_156.method_658(); // start opening animation
        moduleButtons.clear();
        lastTabSwitchTime = openTime;
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        int x1 = centerX - 200;  // Левая граница all_panel и left_panel
        int y1 = centerY - 133;  // Верхняя граница all_panel
        int width = rectWidth / 4; // Ширина left_panel и panel_up
        int height = 66; // Высота panel_up

        // Y-позиции для панелей слева
        int y3 = y1 + height - 20;  // Граница между panel_up и первой кнопкой
        int y4 = y3 + 10;
        int y5 = y4 + 25;       // 10-пиксельный промежуток
        int y6 = y5 + 10;
        int y7 = y6 + 25;       // 10-пиксельный промежуток
        int y8 = y7 + 10;
        int y9 = y8 + 25;       // 10-пиксельный промежуток
        int y10 = y9 + 10;
        // The bands run y4..y5, y6..y7, y8..y9 and y10..y11, each 25 pixels tall; Visuals, for
        // instance, spans y1 + 56 to y1 + 81. The tab buttons below fill exactly these bands, and
        // render centres the tab labels in them.
        int y11 = y10 + 25;     // 10-пиксельный промежуток

        // Начинаем с правого края left_panel (отступ 15px)
        buttonStartX = x1 + width + 15;
        // With x1 = centerX - 200 and a width of 100, the grid starts at centerX - 85. The second
        // column is 150 further, at centerX + 65, and its 100-wide buttons end at centerX + 165,
        // inside the panel's right edge at centerX + 200.
        buttonStartY = y1 + 5;

        // Инициализация кнопок для каждой вкладки в соответствующей панели
        method_37063(new TabButton(x1, y4, width, y5 - y4, 1));   // Визуалы
        method_37063(new TabButton(x1, y6, width, y7 - y6, 2));   // Утилы
        method_37063(new TabButton(x1, y8, width, y9 - y8, 3));   // HUD настройки
        method_37063(new TabButton(x1, y10, width, y11 - y10, 4)); // Темы

        // Добавляем кнопки визуальных модулей (tabId=1)
        particleButton = addModuleButton(0, 1, -1, TEXT_PARTICLE, 129, 28, 11, button -> {
            // Each module button closes this screen with the animation and then opens its own
            // screen through close(Runnable).
            this.close(() -> class_310.method_1551().method_1507(new ParticleScreen()));
        });

        hitParticleButton = addModuleButton(1, 1, -1, TEXT_HITPARTICLE, 178, 28, 11, button -> {
            this.close(() -> class_310.method_1551().method_1507(new HitParticleScreen()));
        });

        // The last three numbers are the label texture's source width and height and the height to
        // draw it. Indices 0..11 fill a two-column grid of six rows; index 11 lands in row 5,
        // column 1, at buttonStartY + 175, so its bottom is y1 + 200, inside the 267-pixel panel.
        worldTweaksButton = addModuleButton(2, 1, -1, TEXT_WORLD_TWEAKS, 232, 26, 9, button -> {
            this.close(() -> class_310.method_1551().method_1507(new WorldTweaksScreen()));
        });

        crosshairButton = addModuleButton(3, 1, -1, TEXT_CROSSHAIR, 165, 28, 11, button -> {
            this.close(() -> class_310.method_1551().method_1507(new CrosshairScreen()));
        });

        hitBoxColorButton = addModuleButton(4, 1, -1, TEXT_HITBOX_COLOR, 212, 28, 10, button -> {
            this.close(() -> class_310.method_1551().method_1507(new HitBoxColorScreen()));
        });

        trailsButton = addModuleButton(5, 1, -1, TEXT_TRAILS, 102, 28, 11, button -> {
            this.close(() -> class_310.method_1551().method_1507(new TrailsScreen()));
        });

        fullBrightButton = addModuleButton(6, 1, -1, TEXT_FULLBRIGHT, 162, 35, 13, button -> {
            this.close(() -> class_310.method_1551().method_1507(new FullBrightScreen()));
        });

        fogColorButton = addModuleButton(7, 1, -1, TEXT_FOGCOLOR, 162, 34, 13, button -> {
            this.close(() -> class_310.method_1551().method_1507(new FogColorScreen()));
        });

        // This button is stored in fogDistanceButton but shows the sky color label and opens
        // SkyColorScreen. Render's hover check uses the same field with the sky color title.
        fogDistanceButton = addModuleButton(8, 1, -1, TEXT_SKYCOLOR, 164, 33, 13, button -> {
            this.close(() -> class_310.method_1551().method_1507(new SkyColorScreen()));
        });

        // Добавляем кнопку ANIMATION (tabId=1, visual category)
        animationButton = addModuleButton(9, 1, -1, TEXT_ANIMATION, 174, 28, 12, button -> {
            this.close(() -> class_310.method_1551().method_1507(new AnimationScreen()));
        });
        // Добавляем кнопку CUSTOM_HAND (tabId=1, index 10)
        customHandButton = addModuleButton(10, 1, -1, TEXT_CUSTOMHAND, 221, 27, 11, button -> {
            this.close(() -> class_310.method_1551().method_1507(new CustomHandScreen()));
        });

        // Block Outliner module button (Visual tab)
        blockOutlinerButton = addModuleButton(11, 1, -1, TEXT_BLOCK_OUTLINER, 232, 28, 11, button -> {
            this.close(() -> class_310.method_1551().method_1507(new BlockOutlinerScreen()));
        });

        // Добавляем кнопки утилит (tabId=2)
        // autosprint and item scroller buttons
        autoSprintButton = addModuleButton(0, 2, -1, TEXT_AUTOSPRINT, 186, 35, 13, button -> {
            // Utility indices restart at 0 and reuse the first grid cells of the visuals tab,
            // since only the selected tab's buttons are visible.
            this.close(() -> class_310.method_1551().method_1507(new AutoSprintScreen()));
        });
        itemScrollerButton = addModuleButton(1, 2, -1, TEXT_ITEMSCROLLER, 214, 27, 10, button -> {
            this.close(() -> class_310.method_1551().method_1507(new ItemScrollerScreen()));
        });

        // Добавляем кнопку для Armor HUD (во вкладке "HUD настройки", tabId=3)
        armorHudButton = addTextModuleButton(0, 3, -1, class_2561.method_43470("Armor HUD"), button -> {
            // The flag is static and renderArmorHud checks it on every call, so the HUD reacts at
            // once. It is flipped before the save calls run.
            armorHudEnabled = !armorHudEnabled;
            // Save module state after toggle
            SellaZaClient.saveModules();
            SellaZaClient.saveConfig();
        });

        // Добавляем кнопки для выбора тем (tabId=4, themeId 0..3)
        whiteButton = addTextModuleButton(0, 4, 0, class_2561.method_43470("Белый"), button -> {
            // setCurrentTextColor takes the theme id plus one, so white (theme 0) passes 1. Render
            // also recomputes this highlight every frame from currentTheme.
            setCurrentTextColor(1);
            currentTheme = 0;
            // Save module state and config immediately
            SellaZaClient.saveModules();
            SellaZaClient.saveConfig();
        });
        blueButton = addTextModuleButton(1, 4, 1, class_2561.method_43470("Синий"), button -> {
            setCurrentTextColor(2);
            currentTheme = 1;
            // Save module state and config immediately
            SellaZaClient.saveModules();
            SellaZaClient.saveConfig();
        });
        purpleButton = addTextModuleButton(2, 4, 2, class_2561.method_43470("Фиолетовый"), button -> {
            setCurrentTextColor(3);
            currentTheme = 2;
            // Save module state and config immediately
            SellaZaClient.saveModules();
            SellaZaClient.saveConfig();
        });
        redButton = addTextModuleButton(3, 4, 3, class_2561.method_43470("Красный"), button -> {
            setCurrentTextColor(4);
            currentTheme = 3;
            // Save module state and config immediately
            SellaZaClient.saveModules();
            SellaZaClient.saveConfig();
        });

        // Скрываем кнопки модулей, если вкладка не выбрана или вкладка 0
        updateButtonsVisibility();
    }
    /**
     * Добавляет кнопку для визуального модуля в сетку.
     * @param index Индекс модуля для позиционирования (0: particle, 1: hitparticle, 2: worldtweaks, ...)
     * @param tabId ID вкладки (1: Визуалы, 2: Утилы, 3: HUD настройки, 4: Темы)
     * @param themeId ID темы (0: Белая, 1: Синяя, 2: Фиолетовая, 3: Красная)
     * @param texture Текстура изображения для кнопки
     * @param origWidth Ширина текстуры
     * @param origHeight Высота текстуры
     * @param desiredHeight Желаемая высота отображения
     * @param onPress Действие при нажатии
     * @return ModuleButton
     */
    public ModuleButton addModuleButton(int index, int tabId, int themeId, class_2960 texture, int origWidth, int origHeight, int desiredHeight, class_4185.class_4241 onPress) {
        // Maps the index to a grid cell with two columns, filled left to right and then down:
        // index 5 gives row 2, column 1, so x = buttonStartX + 150 and y = buttonStartY + 70.
        // Every module button is 100×20 whatever its label texture.
        int row = index / 2; // Номер ряда
        int col = index % 2; // Номер колонки

        // Рассчитываем позицию X и Y в сетке (2 колонки)
        int x = buttonStartX + (col * BUTTON_COL_SPACING);
        int y = buttonStartY + (row * BUTTON_ROW_SPACING);

        ModuleButton button = new ModuleButton(x, y, BUTTON_WIDTH, BUTTON_HEIGHT, onPress, tabId, themeId, texture, origWidth, origHeight, desiredHeight);
        // The button is registered both as a screen child and in moduleButtons; the list entry is
        // what lets updateButtonsVisibility show or hide it by tab.
        method_37063(button);
        moduleButtons.add(button);
        return button;
    }

    /**
     * Добавляет текстовую кнопку в сетку (для тем и особых модулей).
     * @param index Индекс кнопки
     * @param tabId ID вкладки
     * @param themeId ID темы (0..3) или -1
     * @param text Текст кнопки
     * @param onPress Действие при нажатии
     * @return ModuleButton
     */
    public ModuleButton addTextModuleButton(int index, int tabId, int themeId, class_2561 text, class_4185.class_4241 onPress) {
        // Uses the same grid mapping and double registration as addModuleButton, but with a text
        // label instead of a texture.
        int row = index / 2;
        int col = index % 2;
        int x = buttonStartX + (col * BUTTON_COL_SPACING);
        int y = buttonStartY + (row * BUTTON_ROW_SPACING);

        ModuleButton button = new ModuleButton(x, y, BUTTON_WIDTH, BUTTON_HEIGHT, text, onPress, tabId, themeId);
        method_37063(button);
        moduleButtons.add(button);
        return button;
    }

    /**
     * Sets each module button's visible flag to whether its tab id equals tabSelected. It is
     * static so it can run from outside the screen, and tab 0 hides every module button, since
     * none is built with tab id 0.
     */
    public static void updateButtonsVisibility() {
        for (ModuleButton button : moduleButtons) {
            button.field_22764 = button.getTabId() == tabSelected;
        }
    }

    /**
     * Renders a mini row of 4 armor slots to the right of the hotbar with item icons.
     */
    public static void renderArmorHud(class_332 context) {
        // Draws nothing when the toggle is off or when there is no player.
        if (!armorHudEnabled) return;
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return; // hide if player null

        int scaledWidth = client.method_22683().method_4486();
        int scaledHeight = client.method_22683().method_4502();

        // Position slightly right of the hotbar end (so it's to the right of hotbar)
        int startX = scaledWidth / 2 + 91 + 10; // 91 ~ half of hotbar width, +10 padding
        int y = scaledHeight - 22; // aligned with hotbar

        class_2960 HOTBAR_TEXTURE = class_2960.method_60655("minecraft", "hud/hotbar");
        // Draws only the left 81×22 pixels of the 182×22 hotbar sprite, starting at u = v = 0, as
        // a frame for four slots.
        context.method_52708(class_1921::method_62277, HOTBAR_TEXTURE, 182, 22, 0, 0, startX, y, 81, 22);

        // slots: loop from head (3) -> boots (0) to render in vanilla order (head, chest, legs, boots)
        int itemX = startX + 3; // left padding
        // Slots are 20 pixels apart, starting 3 pixels in, so the fourth 16-pixel icon ends at
        // startX + 79, inside the 81-pixel frame. Empty slots draw nothing but still advance
        // itemX, so each piece keeps its own slot.
        for (int i = 3; i >= 0; i--) {
            class_1799 stack = client.field_1724.method_31548().method_7372(i); // armor slots: 3=head,2=chest,1=legs,0=boots
            if (!stack.method_7960()) {
                context.method_51427(stack, itemX, y + 3);
                context.method_51431(client.field_1772, stack, itemX, y + 3);
            }
            itemX += 20;
        }
    }

    // Вспомогательная функция для отрисовки текстур с уменьшенной высотой
    public static void drawScaledTexture(class_332 context, class_2960 texture, int centerX, int centerY, int origWidth, int origHeight, int desiredHeight) {
        // Keeps the aspect ratio by scaling the width by the same factor as the height:
        // TEXT_VISUALS at 125×28 drawn 12 tall gives a scale of 12/28 ≈ 0.4286 and a width of
        // (int) 53.57 = 53. Centring uses integer halving, so a 53-wide image spans centerX - 26
        // to centerX + 27.
        float scale = (float) desiredHeight / origHeight; // вычисляем коэффициент уменьшения
        int newWidth = (int) (origWidth * scale);        // новая ширина
        int newHeight = desiredHeight;                   // новая высота (уменьшенная)

        // Центрируем текстуру
        drawTexture(context, texture, centerX - newWidth / 2, centerY - newHeight / 2, newWidth, newHeight);
    }

    // Вспомогательная функция для отрисовки текстур
    public static void drawTexture(class_332 context, class_2960 texture, int x, int y, int width, int height) {
        // Binds a position-and-UV shader and the texture to unit 0, then draws one quad through
        // the pose matrix, so any push or translate on the context (such as render's slide
        // offsets) moves it. Blending lets transparent pixels and render's 0.75 shader alpha show,
        // and culling is off so vertex order cannot hide the quad. Afterwards blend is left
        // disabled and cull enabled, whatever they were before.
        RenderSystem.setShader(class_10142.field_53879);
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        Matrix4f matrix4f = context.method_51448().method_23760().method_23761();
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1585);

        // UVs from 0 to 1 stretch the whole image over width × height, with no cropping.
        buffer.method_22918(matrix4f, x, y, 0.0F).method_22913(0.0F, 0.0F);
        buffer.method_22918(matrix4f, x + width, y, 0.0F).method_22913(1.0F, 0.0F);
        buffer.method_22918(matrix4f, x + width, y + height, 0.0F).method_22913(1.0F, 1.0F);
        buffer.method_22918(matrix4f, x, y + height, 0.0F).method_22913(0.0F, 1.0F);

        // The buffer is finished and drawn only after all four corners, since the quad mode takes
        // vertices in groups of four.
        class_286.method_43433(buffer.method_60800());

        RenderSystem.disableBlend();
        RenderSystem.enableCull();
    }

    // Статический helper для рисования текстур
    public static void drawTextureStatic(class_332 context, class_2960 texture, int x, int y, int width, int height) {
        // Performs the same steps as drawTexture, in the same order, with the same state left
        // afterwards.
        RenderSystem.setShader(class_10142.field_53879);
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        Matrix4f matrix4f = context.method_51448().method_23760().method_23761();
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1585);

        buffer.method_22918(matrix4f, x, y, 0.0F).method_22913(0.0F, 0.0F);
        buffer.method_22918(matrix4f, x + width, y, 0.0F).method_22913(1.0F, 0.0F);
        buffer.method_22918(matrix4f, x + width, y + height, 0.0F).method_22913(1.0F, 1.0F);
        buffer.method_22918(matrix4f, x, y + height, 0.0F).method_22913(0.0F, 1.0F);

        class_286.method_43433(buffer.method_60800());

        RenderSystem.disableBlend();
        RenderSystem.enableCull();
    }

    @Override
    public boolean method_25421() {
        return false; // No pause
    }

    // Highlights the color slot of the selected theme (1..4)
    private void setCurrentTextColor(int textId) {
        // Ids 1..4 map to slots 0..3: the chosen slot becomes green (0xFF229C17) and the rest
        // white, and any other id leaves the array unchanged. For example, 3 (the purple theme)
        // makes textColor[2] green.
        switch (textId) {
            case 1: textColor[0] = 0xFF229C17; textColor[1] = 0xFFFFFFFF; textColor[2] = 0xFFFFFFFF; textColor[3] = 0xFFFFFFFF; break;
            case 2: textColor[0] = 0xFFFFFFFF; textColor[1] = 0xFF229C17; textColor[2] = 0xFFFFFFFF; textColor[3] = 0xFFFFFFFF; break;
            case 3: textColor[0] = 0xFFFFFFFF; textColor[1] = 0xFFFFFFFF; textColor[2] = 0xFF229C17; textColor[3] = 0xFFFFFFFF; break;
            case 4: textColor[0] = 0xFFFFFFFF; textColor[1] = 0xFFFFFFFF; textColor[2] = 0xFFFFFFFF; textColor[3] = 0xFF229C17; break;
            default: break;
        }
    }
}
