/*
 * Draws the app's alerts screen through calls on a Composer. The screen either asks for a link
 * code, lists recent alerts grouped by day, or shows the alert preferences. AlertsScreen owns the
 * remembered state: the linked flag, the AlertState, the linking and error flags, and the settings
 * toggle. It picks one of three bodies and hands callbacks built from that state to
 * LinkPhoneSection, PreferencesSection, AlertRow and ToggleRow. Each composable here starts a
 * group, builds a dirty mask, then emits layout nodes or skips to the group end, and last
 * registers an update block so it can be rerun alone. Remembered slots are read strictly in call
 * order, so the order of rememberedValue calls and the pairing of start and end calls must stay
 * the same on every pass.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and serves as a
 * container for the screen's functions.
 */
public abstract class VendoAlerts {
    /** Alert kinds: the preference key, paired with a title and a subtitle. */
    public static final List ALERT_KINDS = ProfileAndCardUtils.listOfVarargs(
            new ChunkItem("offline", new ChunkItem("A vendo goes offline", "No contact for 15 min, and when it is back")),
            new ChunkItem("service", new ChunkItem("Coinslot, DNS or Wi-Fi stopped", "What the vendo restarted, or could not")),
            new ChunkItem("subvendo", new ChunkItem("A sub-vendo is lost", "Not seen for 10 min, and when it is back")),
            new ChunkItem("storage", new ChunkItem("Storage almost full", "Over 90% of the SD card used")));

    /** One alert: a status badge, its title and detail, and the time it came in. */
    public static final void AlertRow(AlertItem alert, Composer $composer, int $changed) {
        String detail = alert.body;
        $composer.startGroup(732870630);
        // Adds 4 when the alert changed since the last pass and 2 when it did not, OR-ed onto the
        // caller's bits. For example, a caller passing 0 with an unchanged alert gives dirty = 2.
        int dirty = $changed | ($composer.changed(alert) ? 4 : 2);
        // The second argument is false only when the alert's bits report it unchanged (dirty & 3
        // == 2). That is the one case where the else branch can reuse the previous output through
        // skipToGroupEnd.
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String level = alert.level;
            // Badge colours: text colour first, background second
            ChunkItem colors;
            // Levels are matched exactly: "bad" and "warn" get their own colour pairs. Any other
            // string, including "ok", an unknown level or a different casing, falls through to the
            // third pair.
            if (level.equals("bad")) {
                colors = new ChunkItem(new ColorValue(colorPalette.COLOR_15), new ColorValue(ColorConv.ofArgb(4281997848L)));
            } else if (level.equals("warn")) {
                colors = new ChunkItem(new ColorValue(colorPalette.COLOR_14), new ColorValue(colorPalette.COLOR_12));
            } else {
                colors = new ChunkItem(new ColorValue(colorPalette.COLOR_11), new ColorValue(colorPalette.COLOR_10));
            }
            // The first colour of the pair is the glyph colour and the second is the circle fill;
            // they are unpacked here for the badge below.
            long badgeText = ((ColorValue) colors.first).value;
            long badgeBackground = ((ColorValue) colors.second).value;
            Shape shape = Backgrounds.DEFAULT_SHAPE;
            // Builds the card around the whole row: a COLOR_03 background, then a 1-wide border
            // whose colour differs only for level "bad", then an outer padding of 12.
            Observable rowModifier = ProfileAndCardUtils.padding(Borders.border(
                    Backgrounds.background(ColorMatrices.padded(ModifierFactory.DEFAULT, Dimens.dp(14.0F)), colorPalette.COLOR_03, shape),
                    1.0F, level.equals("bad") ? ColorConv.ofArgb(4285213735L) : colorPalette.COLOR_04, Dimens.dp(14.0F)), 12.0F);
            // The row's children are spaced 10 apart: the badge, the weighted text column and the
            // time.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(10.0F, new Support(1)), TextField.ROW_ALIGNMENT, $composer, 6);
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap = $composer.currentLocalMap();
            Observable materialized = Composition_Helper.materialize($composer, rowModifier);
            // Every layout here uses the same node pattern. It calls startNode, then createNode on
            // first insertion or useNode to reuse the existing node, then the four setters, the
            // children, and a matching end(true).
            $composer.startNode();
            NodeFactory nodeFactory = FlagNode.CONSTRUCTOR;
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = TextField.SET_MEASURE_POLICY;
            // The measure policy, local map, composite key hash and materialized modifier are
            // pushed onto the node in this order, with applyKeyHash run between the key hash and
            // the modifier.
            FormatUtil.set(setMeasurePolicy, $composer, rowPolicy);
            NodeSetter setLocalMap = TextField.SET_LOCAL_MAP;
            FormatUtil.set(setLocalMap, $composer, localMap);
            NodeSetter setKeyHash = TextField.SET_COMPOSITE_KEY_HASH;
            FormatUtil.set(setKeyHash, $composer, keyHash);
            FormatUtil.applyKeyHash($composer);
            NodeSetter setModifier = TextField.SET_MODIFIER;
            FormatUtil.set(setModifier, $composer, materialized);

            // The badge is a box of size 32, padded with Dimens.CIRCLE and filled with the level's
            // background colour; its box policy centres the single glyph.
            Observable badgeModifier = Backgrounds.background(
                    ColorMatrices.padded(ModifierFactory.size(Modifier.INSTANCE, 32.0F), Dimens.CIRCLE), badgeBackground, shape);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(TextField.BOX_CENTER, false);
            int keyHash2 = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap2 = $composer.currentLocalMap();
            Observable materialized2 = Composition_Helper.materialize($composer, badgeModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FormatUtil.set(setMeasurePolicy, $composer, boxPolicy);
            FormatUtil.set(setLocalMap, $composer, localMap2);
            NodeUpdates.setKeyHash(keyHash2, $composer, setKeyHash, $composer);
            FormatUtil.set(setModifier, $composer, materialized2);
            // Only level "ok" shows the check mark. "warn", "bad" and any other level show "!", so
            // an unknown level pairs the default colours with the "!" glyph.
            TextViews.Text(level.equals("ok") ? "\u2713" : "!", null, badgeText, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0,
                    false, 0, 0, null, $composer, 196608, 0, 131034);
            // Closes the badge box node; the column that follows is a sibling inside the same row.
            $composer.end(true);

            // Weight 1 with fill true gives the title column the width left over after the badge
            // and the time.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(ColorConv.ARRANGEMENT, TextField.COLUMN_ALIGNMENT, $composer, 0);
            int keyHash3 = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap3 = $composer.currentLocalMap();
            Observable materialized3 = Composition_Helper.materialize($composer, weight);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FormatUtil.set(setMeasurePolicy, $composer, columnPolicy);
            FormatUtil.set(setLocalMap, $composer, localMap3);
            NodeUpdates.setKeyHash(keyHash3, $composer, setKeyHash, $composer);
            FormatUtil.set(setModifier, $composer, materialized3);
            // Titles use COLOR_15 for level "bad", the same colour as that level's badge glyph;
            // every other level uses COLOR_08.
            TextViews.Text(alert.title, null, level.equals("bad") ? colorPalette.COLOR_15 : colorPalette.COLOR_08, TextSizes.sp(14),
                    FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            // An empty body emits no detail text. Each branch opens a replaceable group with its
            // own key so the two shapes stay distinct, and the end(false) after the branch closes
            // whichever one was opened.
            if (detail.length() > 0) {
                $composer.startReplaceableGroup(2034005756);
                TextViews.Text(detail, null, colorPalette.COLOR_09, TextSizes.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, $composer, 3456, 0, 131058);
            } else {
                $composer.startReplaceableGroup(-1378751594);
            }
            $composer.end(false);
            // Closes the text column node; the time text after it is the row's last child.
            $composer.end(true);
            // alert.at holds seconds, so it is multiplied by 1000 to get milliseconds. The pattern
            // gives a 12-hour clock time with an AM or PM marker in the US locale, in the device's
            // default time zone.
            String time = new SimpleDateFormat("h:mm a", Locale.US).format(new Date(alert.at * 1000L));
            TextViews.Text(time, null, colorPalette.COLOR_09, TextSizes.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 3456, 0, 131058);
            // Closes the row node that was opened for the whole alert.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no rerun is needed. Otherwise AlertRowUpdate is stored
        // so this row can be rerun alone with the same alert and the original $changed bits.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AlertRowUpdate($changed, 3, alert);
        }
    }

    /** The alerts screen: link this phone, see the recent alerts or change the alert settings. */
    public static final void AlertsScreen(Callback onBack, Composer $composer, int $changed) {
        // The four node setters and the shared arrangement and alignment values are read once and
        // reused by every node this screen emits.
        NodeSetter setModifier = TextField.SET_MODIFIER;
        NodeSetter setKeyHash = TextField.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = TextField.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = TextField.SET_MEASURE_POLICY;
        HorizontalArrangement rowArrangement = ColorConv.CENTER;
        HorizontalAlignment columnAlignment = TextField.COLUMN_ALIGNMENT;
        $composer.startGroup(1583031976);
        // The screen adds no change check of its own for onBack, so skipping depends only on the
        // caller's bits, ($changed & 3) == 2.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // Each rememberedValue call reads the next slot and returns EmptyMarker.EMPTY on first
            // composition, when the value is created and stored. This back action is built once
            // with no key, so it keeps the onBack seen on the first pass.
            Object backAction = $composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (backAction == empty) {
                backAction = new ConstantSetterAction(onBack, 0);
                $composer.updateRememberedValue(backAction);
            }
            ColorMatrices.BackHandler(false, (CompletionCallback) backAction, $composer, 0);
            // The Context comes from the composition local. It feeds the linked check, the stored
            // state, shared preferences and every background block below.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is created once for this slot and passed to every block that
                // starts background work.
                scopeValue = Composition_Helper.createScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object linkedValue = $composer.rememberedValue();
            if (linkedValue == empty) {
                // linked and state are seeded from AlertSync only on first composition. After that
                // they change only through the blocks that hold these holders, never by rereading
                // on recomposition.
                linkedValue = MutableState.mutableStateOf(AlertSync.isLinked(context));
                $composer.updateRememberedValue(linkedValue);
            }
            ValueHolder linked = (ValueHolder) linkedValue;
            Object stateValue = $composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = MutableState.mutableStateOf(AlertSync.loadState(context));
                $composer.updateRememberedValue(stateValue);
            }
            ValueHolder state = (ValueHolder) stateValue;
            Object linkingValue = $composer.rememberedValue();
            if (linkingValue == empty) {
                // linking and linkError describe a running check: linking shows "Checking…" and
                // sets one header action's third argument to false, and a non-null linkError is
                // shown under the owner line.
                linkingValue = MutableState.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(linkingValue);
            }
            ValueHolder linking = (ValueHolder) linkingValue;
            Object linkErrorValue = $composer.rememberedValue();
            if (linkErrorValue == empty) {
                linkErrorValue = MutableState.mutableStateOf(null);
                $composer.updateRememberedValue(linkErrorValue);
            }
            ValueHolder linkError = (ValueHolder) linkErrorValue;
            Object showSettingsValue = $composer.rememberedValue();
            if (showSettingsValue == empty) {
                // showSettings switches the body between the alert list and PreferencesSection,
                // and it also switches the title text.
                showSettingsValue = MutableState.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(showSettingsValue);
            }
            ValueHolder showSettings = (ValueHolder) showSettingsValue;
            Borders contract = new Borders(2);
            Object onResult = $composer.rememberedValue();
            if (onResult == empty) {
                onResult = new ByteFormatter(1);
                $composer.updateRememberedValue(onResult);
            }
            // The launcher is remembered with the Borders(2) contract and a ByteFormatter(1)
            // callback created once, and it is handed to the link effect below.
            Launcher launcher = Checks.rememberLauncher(contract, (Callback) onResult, $composer, 48);
            Boolean isLinked = (Boolean) linked.getValue();
            // The effect block is rebuilt when the context, launcher or scope instance differs
            // from the last pass. The non-short-circuit | makes all three changedInstance calls
            // run, since each one consumes a slot.
            boolean invalid = $composer.changedInstance(context) | $composer.changedInstance(launcher) | $composer.changedInstance(scope);
            Object linkEffect = $composer.rememberedValue();
            if (invalid || linkEffect == empty) {
                linkEffect = new LinkRequestBlock(context, launcher, linked, scope, linking, linkError, state, null);
                $composer.updateRememberedValue(linkEffect);
            }
            // The current linked value, read just above, is passed as the effect key along with
            // the LinkRequestBlock and the holders it receives.
            Composition_Helper.LaunchedEffect((Function2<Object, Object, Object>) linkEffect, $composer, isLinked);

            // The root column fills the width and is clipped to SHAPE_SMALL. It stacks the header
            // row, the weighted content column and the bottom bar.
            Observable screenModifier = Checks.clip(ModifierFactory.FILL_WIDTH, Checks.SHAPE_SMALL);
            VerticalArrangement columnArrangement = ColorConv.ARRANGEMENT;
            MeasurePolicy rootPolicy = Columns.columnMeasurePolicy(columnArrangement, columnAlignment, $composer, 0);
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap = $composer.currentLocalMap();
            Observable materialized = Composition_Helper.materialize($composer, screenModifier);
            $composer.startNode();
            NodeFactory nodeFactory = FlagNode.CONSTRUCTOR;
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FormatUtil.set(setMeasurePolicy, $composer, rootPolicy);
            FormatUtil.set(setLocalMap, $composer, localMap);
            NodeUpdates.setKeyHash(keyHash, $composer, setKeyHash, $composer);
            FormatUtil.set(setModifier, $composer, materialized);

            Modifier modifier = Modifier.INSTANCE;
            // Header row: the logo, a 12-wide spacer, the weighted title column, then the action
            // entries when the phone is linked.
            Observable headerModifier = ProfileAndCardUtils.paddingFromEdges(modifier, 20.0F, 16.0F, 12.0F, 12.0F);
            RowPolicy headerPolicy = Rows.rowMeasurePolicy(rowArrangement, TextField.VERTICAL_ALIGNMENT, $composer, 48);
            int keyHash2 = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap2 = $composer.currentLocalMap();
            Observable materialized2 = Composition_Helper.materialize($composer, headerModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FormatUtil.set(setMeasurePolicy, $composer, headerPolicy);
            FormatUtil.set(setLocalMap, $composer, localMap2);
            NodeUpdates.setKeyHash(keyHash2, $composer, setKeyHash, $composer);
            FormatUtil.set(setModifier, $composer, materialized2);
            Composition_Helper.AppLogo(UiElements.logo(), $composer, 0, 0);
            UiElements.Spacer($composer, ModifierFactory.width(12.0F));
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            MeasurePolicy titlePolicy = Columns.columnMeasurePolicy(columnArrangement, columnAlignment, $composer, 0);
            int keyHash3 = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap3 = $composer.currentLocalMap();
            Observable materialized3 = Composition_Helper.materialize($composer, titleWeight);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FormatUtil.set(setMeasurePolicy, $composer, titlePolicy);
            FormatUtil.set(setLocalMap, $composer, localMap3);
            NodeUpdates.setKeyHash(keyHash3, $composer, setKeyHash, $composer);
            FormatUtil.set(setModifier, $composer, materialized3);
            // The title reads "Alert settings" while showSettings is true and "Alerts" otherwise.
            TextViews.Text(((Boolean) showSettings.getValue()).booleanValue() ? "Alert settings" : "Alerts", null,
                    colorPalette.COLOR_08, TextSizes.sp(20), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 200064, 0, 131026);
            // The vendo summary line appears only on the list view of a linked phone; the other
            // case opens an empty group with its own key.
            if ((Boolean) linked.getValue() && !(Boolean) showSettings.getValue()) {
                $composer.startReplaceableGroup(332774855);
                // The first number counts every entry in offlineVendos, while the second counts
                // only the entries whose online flag is false.
                List vendos = (List) ((AlertState) state.getValue()).offlineVendos;
                int size = vendos.size();
                // The plural "s" is dropped only for exactly one entry. Three entries with one
                // offline read "3 vendos · 1 offline", one online entry reads "1 vendo · 0
                // offline", and an empty list reads "0 vendos · 0 offline".
                String plural = vendos.size() == 1 ? "" : "s";
                int offline;
                if (vendos.isEmpty()) {
                    offline = 0;
                } else {
                    Iterator iterator = vendos.iterator();
                    offline = 0;
                    while (iterator.hasNext()) {
                        // The counter throws ArithmeticException if an increment wraps past
                        // Integer.MAX_VALUE to a negative value, rather than returning a wrong
                        // count.
                        if (!((VendoStatus) iterator.next()).online && ++offline < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                TextViews.Text(size + " vendo" + plural + " \u00b7 " + offline + " offline", null, colorPalette.COLOR_09,
                        TextSizes.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3456, 0, 131058);
            } else {
                $composer.startReplaceableGroup(328939690);
            }
            // Closes the replaceable group of either branch, and end(true) then closes the title
            // column node.
            $composer.end(false);
            $composer.end(true);
            // Header actions exist only for a linked phone; the unlinked case opens an empty group
            // with the same key as the settings case.
            if ((Boolean) linked.getValue()) {
                $composer.startReplaceableGroup(999300299);
                if (!(Boolean) showSettings.getValue()) {
                    $composer.startReplaceableGroup(1694804309);
                    // The list-view action is rebuilt when context or scope changes. It receives
                    // the linking, linkError, linked and state holders and is passed !linking as
                    // its third argument.
                    boolean refreshInvalid = $composer.changedInstance(context) | $composer.changedInstance(scope);
                    Object refresh = $composer.rememberedValue();
                    if (refreshInvalid || refresh == empty) {
                        refresh = new UnlinkBlock(context, scope, linking, linkError, linked, state, 0);
                        $composer.updateRememberedValue(refresh);
                    }
                    DeviceOpener.AlertDialog0((CompletionCallback) refresh, null, !(Boolean) linking.getValue(), null,
                            ProfileAndCardUtils.refreshIconContent, $composer, 196608, 26);
                } else {
                    $composer.startReplaceableGroup(995198100);
                }
                $composer.end(false);
                // DismissBlock wraps the showSettings holder, which is itself remembered, so
                // creating it once with no key keeps it pointing at the right holder. It is shown
                // in both linked views, with content from SettingsBlock under key 1712232982.
                Object toggleSettings = $composer.rememberedValue();
                if (toggleSettings == empty) {
                    toggleSettings = new DismissBlock(showSettings, 0);
                    $composer.updateRememberedValue(toggleSettings);
                }
                DeviceOpener.AlertDialog0((CompletionCallback) toggleSettings, null, false, null,
                        AppLockScreens.rememberMemo(1712232982, new SettingsBlock(showSettings, 0), $composer), $composer, 196614, 30);
            } else {
                $composer.startReplaceableGroup(995198100);
            }
            $composer.end(false);
            $composer.end(true);

            // The content column takes weight 1 within the root column, is padded 16 through
            // paddingSymmetricOpt, and spaces its children 10 apart.
            Observable contentModifier = ProfileAndCardUtils.paddingSymmetricOpt(
                    AppLockScreens.applyTextStyle(new WeightModifier(1.0F, true), AppLockScreens.rememberTextLayout($composer)), 16.0F, 0.0F, 2);
            MeasurePolicy contentPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(10.0F, new Support(1)), columnAlignment, $composer, 6);
            int keyHash4 = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap4 = $composer.currentLocalMap();
            Observable materialized4 = Composition_Helper.materialize($composer, contentModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FormatUtil.set(setMeasurePolicy, $composer, contentPolicy);
            FormatUtil.set(setLocalMap, $composer, localMap4);
            NodeUpdates.setKeyHash(keyHash4, $composer, setKeyHash, $composer);
            FormatUtil.set(setModifier, $composer, materialized4);
            // Exactly one of three bodies is emitted: the link form when not linked, the
            // preferences while showSettings is true, otherwise the alert list. Each body opens
            // its own replaceable group key.
            if (!(Boolean) linked.getValue()) {
                $composer.startReplaceableGroup(-1536476499);
                boolean linkInvalid = $composer.changedInstance(scope) | $composer.changedInstance(context);
                Object onLink = $composer.rememberedValue();
                if (linkInvalid || onLink == empty) {
                    // LinkPhoneUpdate receives the scope, the context and the linked and state
                    // holders, and it is rebuilt when scope or context changes.
                    onLink = new LinkPhoneUpdate(scope, context, linked, state);
                    $composer.updateRememberedValue(onLink);
                }
                LinkPhoneSection((Function2<Object, Object, Object>) onLink, $composer, 0);
                $composer.end(false);
            } else if ((Boolean) showSettings.getValue()) {
                $composer.startReplaceableGroup(-1536463571);
                // prefs comes from the current AlertState; PreferencesSection rebuilds its map
                // whenever this object's string form changes.
                JSONObject prefs = (JSONObject) ((AlertState) state.getValue()).prefs;
                boolean unlinkInvalid = $composer.changedInstance(scope) | $composer.changedInstance(context);
                Object onUnlink = $composer.rememberedValue();
                if (unlinkInvalid || onUnlink == empty) {
                    // UnlinkClickBlock receives the linked, showSettings and state holders
                    // together. ToggleBlock, created with tag 1 and the state holder, becomes the
                    // preference change callback.
                    onUnlink = new UnlinkClickBlock(scope, context, linked, showSettings, state, 0);
                    $composer.updateRememberedValue(onUnlink);
                }
                CompletionCallback unlink = (CompletionCallback) onUnlink;
                boolean changeInvalid = $composer.changedInstance(scope) | $composer.changedInstance(context);
                Object onChange = $composer.rememberedValue();
                if (changeInvalid || onChange == empty) {
                    onChange = new ToggleBlock(scope, context, state, 1);
                    $composer.updateRememberedValue(onChange);
                }
                PreferencesSection(prefs, unlink, (Callback) onChange, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-385121975);
                // Owner card: a COLOR_10 fill and a 1-wide border, then symmetric padding of 10
                // and 8, laid out as a row.
                Observable ownerModifier = ProfileAndCardUtils.paddingSymmetric(Borders.border(
                        Backgrounds.background(ColorMatrices.padded(ModifierFactory.DEFAULT, Dimens.dp(12.0F)), colorPalette.COLOR_10,
                                Backgrounds.DEFAULT_SHAPE),
                        1.0F, ColorConv.ofArgb(4280508479L), Dimens.dp(12.0F)), 10.0F, 8.0F);
                RowPolicy ownerPolicy = Rows.rowMeasurePolicy(rowArrangement, TextField.ROW_ALIGNMENT, $composer, 0);
                int keyHash5 = Long.hashCode($composer.compositeKeyHash);
                ClassPool localMap5 = $composer.currentLocalMap();
                Observable materialized5 = Composition_Helper.materialize($composer, ownerModifier);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                FormatUtil.set(setMeasurePolicy, $composer, ownerPolicy);
                FormatUtil.set(setLocalMap, $composer, localMap5);
                NodeUpdates.setKeyHash(keyHash5, $composer, setKeyHash, $composer);
                FormatUtil.set(setModifier, $composer, materialized5);
                HttpClient client = AlertSync.client;
                // The owner name is read from the private "alerts" shared preferences (mode 0) on
                // every composition, not from AlertState. A missing key yields an empty string.
                String owner = context.getSharedPreferences("alerts", 0).getString("owner", "");
                // A null stored under "owner" is treated as empty, so the line still reads "✓
                // Linked to " with no name after it.
                String linkedTo = "\u2713 Linked to ".concat(owner == null ? "" : owner);
                TextViews.Text(linkedTo, new WeightModifier(1.0F, true), colorPalette.COLOR_11, TextSizes.sp(12), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, $composer, 3456, 0, 131056);
                // Shown only while a check runs; the empty branch still opens a group under
                // another key.
                if ((Boolean) linking.getValue()) {
                    $composer.startReplaceableGroup(-1153912212);
                    TextViews.Text("Checking\u2026", null, colorPalette.COLOR_09, TextSizes.sp(12), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, $composer, 3462, 0, 131058);
                } else {
                    $composer.startReplaceableGroup(-1417494837);
                }
                $composer.end(false);
                $composer.end(true);
                String error = (String) linkError.getValue();
                // A non-null linkError adds a line under the card, prefixed "Could not check: ";
                // null adds nothing.
                if (error == null) {
                    $composer.startReplaceableGroup(-384713985);
                } else {
                    $composer.startReplaceableGroup(-384713984);
                    TextViews.Text("Could not check: ".concat(error), null, colorPalette.COLOR_15, TextSizes.sp(12), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer, 3456, 0, 131058);
                }
                $composer.end(false);
                List alerts = (List) ((AlertState) state.getValue()).alerts;
                // An empty alert list shows a hint padded 24 on one axis, and the day loop below
                // then emits nothing.
                if (alerts.isEmpty()) {
                    $composer.startReplaceableGroup(-384556194);
                    TextViews.Text("No alerts yet. When a vendo goes offline or something stops, it shows here and as a notification.",
                            ProfileAndCardUtils.paddingSymmetricOpt(modifier, 0.0F, 24.0F, 1), colorPalette.COLOR_09,
                            TextSizes.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3510, 0, 131056);
                } else {
                    $composer.startReplaceableGroup(-390771322);
                }
                $composer.end(false);
                // One replaceable group wraps the whole loop, so the number of rows can change
                // between passes while the slots after the loop keep their place.
                $composer.startReplaceableGroup(-1536415191);
                // Alerts are grouped under a day header: Today, Yesterday or the date
                Iterator iterator = alerts.iterator();
                // lastDay starts empty and every label computed below is non-empty, so the first
                // alert always gets a header.
                String lastDay = "";
                while (iterator.hasNext()) {
                    AlertItem alert = (AlertItem) iterator.next();
                    long timeSec = alert.at;
                    // A fresh Calendar is made per alert. Fields 6 and 1 are DAY_OF_YEAR and YEAR,
                    // so each day becomes a (day of year, year) pair. Stepping back one day with
                    // add rolls the year, so on the first day of a year, yesterday is the last day
                    // of the year before.
                    Calendar day = Calendar.getInstance();
                    ChunkItem today = new ChunkItem(day.get(6), day.get(1));
                    day.add(6, -1);
                    ChunkItem yesterday = new ChunkItem(day.get(6), day.get(1));
                    long millis = timeSec * 1000L;
                    // The same Calendar is then moved to the alert's time, converted from seconds
                    // to milliseconds, in the default time zone.
                    day.setTimeInMillis(millis);
                    ChunkItem then = new ChunkItem(day.get(6), day.get(1));
                    String dayLabel;
                    // Alerts older than yesterday, or dated after today, get a label of weekday,
                    // month abbreviation and day number in the US locale, without the year.
                    if (then.equals(today)) {
                        dayLabel = "Today";
                    } else if (then.equals(yesterday)) {
                        dayLabel = "Yesterday";
                    } else {
                        dayLabel = new SimpleDateFormat("EEE, MMM d", Locale.US).format(new Date(millis));
                    }
                    // A header is written only when the label differs from the previous alert's.
                    // Alerts of one day therefore share a header only if they sit next to each
                    // other in the list, and each branch keeps its own group key.
                    if (!dayLabel.equals(lastDay)) {
                        $composer.startReplaceableGroup(-1714738459);
                        TextViews.Text(dayLabel, ProfileAndCardUtils.paddingFromEdgesOpt(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                colorPalette.COLOR_09, TextSizes.sp(12), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0,
                                0, null, $composer, 200112, 0, 131024);
                        $composer.end(false);
                        lastDay = dayLabel;
                    } else {
                        $composer.startReplaceableGroup(-1721381108);
                        $composer.end(false);
                    }
                    // Each row is called with $changed 0, so AlertRow decides from its own
                    // changed(alert) check whether it can skip.
                    AlertRow(alert, $composer, 0);
                }
                $composer.end(false);
                // Footer note placed after the last row; it is also shown when the list is empty.
                TextViews.Text("The app checks every 15 minutes, so an alert can come a few minutes late.",
                        ProfileAndCardUtils.paddingSymmetricOpt(modifier, 0.0F, 8.0F, 1), colorPalette.COLOR_09,
                        TextSizes.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3510, 0, 131056);
                $composer.end(false);
            }
            $composer.end(true);
            // Closes the content column; the bottom bar is the root column's last child, and the
            // following end(true) closes the root node.
            Composition_Helper.BottomBar(3, onBack, $composer, 54);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // Registers AlertsScreenUpdate so the screen can be rerun alone with the same onBack and
        // $changed bits.
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AlertsScreenUpdate($changed, 0, onBack);
        }
    }

    /** Starts a background check of the alerts when this phone is linked. */
    public static final void refreshAlerts(Context context, CoroutineScope scope, ValueHolder checking, ValueHolder checkError,
            ValueHolder linked, ValueHolder state) {
        // An unlinked phone gets no check at all: both flags stay as they are and nothing is
        // launched.
        if (!AlertSync.isLinked(context)) {
            return;
        }
        // The flags are set before the launch so the running state and the cleared error show at
        // once. Nothing here sets checking back to false; that rests with CheckAlertsBlock, which
        // receives both holders along with linked and state.
        checking.setValue(Boolean.TRUE);
        checkError.setValue(null);
        ProfileAndCardUtils.launch(scope, null, new CheckAlertsBlock(context, linked, state, checkError, checking, null), 3);
    }

    /** Asks for the 6-character code that links this phone to an account. */
    public static final void LinkPhoneSection(Function2<Object, Object, Object> onLink, Composer $composer, int $changed) {
        $composer.startGroup(-1078418128);
        // onLink is the only parameter: changedInstance gives 4 when a different function instance
        // arrives and 2 when the same one does.
        int dirty = $changed | ($composer.changedInstance(onLink) ? 4 : 2);
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // code, linking and err belong to this section alone and are separate from the
            // screen's holders of similar names; each starts empty, false or null on first
            // composition.
            Object codeValue = $composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (codeValue == empty) {
                codeValue = MutableState.mutableStateOf("");
                $composer.updateRememberedValue(codeValue);
            }
            ValueHolder code = (ValueHolder) codeValue;
            Object linkingValue = $composer.rememberedValue();
            if (linkingValue == empty) {
                linkingValue = MutableState.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(linkingValue);
            }
            ValueHolder linking = (ValueHolder) linkingValue;
            Object errorValue = $composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = MutableState.mutableStateOf(null);
                $composer.updateRememberedValue(errorValue);
            }
            ValueHolder err = (ValueHolder) errorValue;
            FillModifier fillWidth = ModifierFactory.DEFAULT;
            // Card modifier: fill width with dp 14, a COLOR_03 background, a 1-wide COLOR_04
            // border, then an outer padding of 16.
            Observable cardModifier = ProfileAndCardUtils.padding(Borders.border(
                    Backgrounds.background(ColorMatrices.padded(fillWidth, Dimens.dp(14.0F)), colorPalette.COLOR_03, Backgrounds.DEFAULT_SHAPE),
                    1.0F, colorPalette.COLOR_04, Dimens.dp(14.0F)), 16.0F);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(10.0F, new Support(1)),
                    TextField.COLUMN_ALIGNMENT, $composer, 6);
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap = $composer.currentLocalMap();
            Observable materialized = Composition_Helper.materialize($composer, cardModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(FlagNode.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            FormatUtil.set(TextField.SET_MEASURE_POLICY, $composer, columnPolicy);
            FormatUtil.set(TextField.SET_LOCAL_MAP, $composer, localMap);
            FormatUtil.set(TextField.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
            FormatUtil.applyKeyHash($composer);
            FormatUtil.set(TextField.SET_MODIFIER, $composer, materialized);
            long titleColor = colorPalette.COLOR_08;
            TextViews.Text("Get alerts on this phone", null, titleColor, TextSizes.sp(17), FontWeights.SEMI_BOLD, null, 0L, null,
                    0L, 0, false, 0, 0, null, $composer, 200070, 0, 131026);
            long hintColor = colorPalette.COLOR_09;
            TextViews.Text("When a vendo goes offline, a coinslot stops or a sub-vendo is lost, this phone shows a notification.",
                    null, hintColor, TextSizes.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3462, 0, 131058);
            TextViews.Text("1. On vendoportal.example open your account \u2192 Alerts \u2192 Link a phone.\n2. Type the 6-character code here.",
                    null, titleColor, TextSizes.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3462, 0, 131058);
            // The field shows the current code. LinkEditBlock is created once with both the code
            // and the error holders, so one edit handler can reach both.
            String codeText = (String) code.getValue();
            KeyboardOptions keyboardOptions = new KeyboardOptions(126);
            Object onCodeChange = $composer.rememberedValue();
            if (onCodeChange == empty) {
                onCodeChange = new LinkEditBlock(code, err, 0);
                $composer.updateRememberedValue(onCodeChange);
            }
            Function2<Object, Object, Object> label = ProfileAndCardUtils.textStyle;
            TextFields.OutlinedTextField(codeText, (Callback) onCodeChange, fillWidth, false, null, label, null, null, null, false,
                    null, keyboardOptions, null, true, 0, 0, null, null, $composer, 1573296, 12779520, 8224696);
            String errorText = (String) err.getValue();
            // The error line and its group exist only while err holds a message, and each branch
            // closes its own group.
            if (errorText == null) {
                $composer.startReplaceableGroup(-1295626827);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-1295626826);
                TextViews.Text(errorText, null, colorPalette.COLOR_15, TextSizes.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, $composer, 3456, 0, 131058);
                $composer.end(false);
            }
            String linkTitle = ((Boolean) linking.getValue()).booleanValue() ? "Linking\u2026" : "Link my account";
            // The button is enabled only for exactly 6 characters with no link in progress. Five
            // characters, or a seventh, disable it; the characters themselves are not checked
            // here.
            boolean canLink = ((String) code.getValue()).length() == 6 && !(Boolean) linking.getValue();
            // (dirty & 0xe) == 4 is true when onLink is a new instance. The remembered
            // LinkPhoneBlock is then replaced so the button calls the current onLink, not one from
            // an earlier pass.
            boolean onLinkChanged = (dirty & 0xe) == 4;
            Object linkAction = $composer.rememberedValue();
            if (onLinkChanged || linkAction == empty) {
                LinkPhoneBlock linkPhoneBlock = new LinkPhoneBlock((Object) onLink, (Object) linking, (Object) code, (Object) err, 0);
                $composer.updateRememberedValue(linkPhoneBlock);
                linkAction = linkPhoneBlock;
            }
            // The label switches to "Linking…" while linking is true, and the same flag also
            // disables the button through canLink.
            Composition_Helper.PrimaryButton(linkTitle, canLink, fillWidth, (CompletionCallback) linkAction, $composer, 384, 0);
            TextViews.Text("The app only reads your alerts. It never opens a vendo's admin.", null, hintColor, TextSizes.sp(11),
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3462, 0, 131058);
            // Closes the card column node opened for the whole section.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // Registers LinkPhoneSectionUpdate so the section can be rerun alone with the same onLink
        // and $changed bits.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LinkPhoneSectionUpdate($changed, onLink);
        }
    }

    /** The per-kind toggles and the quiet-hours switch. */
    public static final void PreferencesSection(JSONObject prefs, CompletionCallback onUnlink, Callback onChange, Composer $composer, int $changed) {
        NodeSetter setModifier = TextField.SET_MODIFIER;
        NodeSetter setKeyHash = TextField.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = TextField.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = TextField.SET_MEASURE_POLICY;
        Shape shape = Backgrounds.DEFAULT_SHAPE;
        HorizontalAlignment columnAlignment = TextField.COLUMN_ALIGNMENT;
        VerticalArrangement columnArrangement = ColorConv.ARRANGEMENT;
        $composer.startGroup(327590445);
        // Bits per parameter: prefs uses 4 or 2, onUnlink uses 32 or 16, onChange uses 256 or 128,
        // each pair meaning changed or unchanged.
        int dirty = $changed | ($composer.changedInstance(prefs) ? 4 : 2) | ($composer.changedInstance(onUnlink) ? 32 : 16)
                | ($composer.changedInstance(onChange) ? 256 : 128);
        // 0x93 keeps bit 0 and the low unchanged bit of each parameter. The body may skip only
        // when all three report unchanged, that is 2 + 16 + 128 = 146.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // prefs is compared by its string form, so an equal but new JSONObject keeps the old
            // map and an edited one rebuilds it. This check takes its own slot ahead of the map's.
            boolean prefsChanged = $composer.changed(prefs.toString());
            Object mapValue = $composer.rememberedValue();
            Iterable kinds = VendoAlerts.ALERT_KINDS;
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (prefsChanged || mapValue == empty) {
                PreferenceMap mutable = new PreferenceMap();
                mapValue = mutable;
                // Builds one Boolean per kind plus "quiet". With empty prefs the map holds
                // offline, service and subvendo true, storage false and quiet true, and a stored
                // "storage": true overrides that default.
                for (ChunkItem kind : (Iterable<ChunkItem>) kinds) {
                    String key = (String) kind.first;
                    // Every kind but storage is on unless turned off
                    mutable.put(key, prefs.optBoolean(key, !Composition_Helper.valuesEqual(key, "storage")));
                }
                mutable.put("quiet", prefs.optBoolean("quiet", true));
                $composer.updateRememberedValue(mapValue);
            }
            // The same map instance is kept until prefs' text changes, and every toggle callback
            // below receives it.
            PreferenceMap values = (PreferenceMap) mapValue;
            Observable cardModifier = Borders.border(
                    Backgrounds.background(ColorMatrices.padded(ModifierFactory.DEFAULT, Dimens.dp(14.0F)), colorPalette.COLOR_03, shape),
                    1.0F, colorPalette.COLOR_04, Dimens.dp(14.0F));
            MeasurePolicy cardPolicy = Columns.columnMeasurePolicy(columnArrangement, columnAlignment, $composer, 0);
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap = $composer.currentLocalMap();
            Observable materialized = Composition_Helper.materialize($composer, cardModifier);
            $composer.startNode();
            NodeFactory nodeFactory = FlagNode.CONSTRUCTOR;
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FormatUtil.set(setMeasurePolicy, $composer, cardPolicy);
            FormatUtil.set(setLocalMap, $composer, localMap);
            FormatUtil.set(setKeyHash, $composer, keyHash);
            FormatUtil.applyKeyHash($composer);
            FormatUtil.set(setModifier, $composer, materialized);
            long labelColor = colorPalette.COLOR_09;
            long labelSize = TextSizes.sp(13);
            FontWeights labelWeight = FontWeights.SEMI_BOLD;
            Modifier modifier = Modifier.INSTANCE;
            TextViews.Text("Tell me when", ProfileAndCardUtils.paddingSymmetric(modifier, 14.0F, 12.0F), labelColor, labelSize,
                    labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200118, 0, 131024);
            // The group wraps the toggle loop. ALERT_KINDS is a fixed list, so each pass remembers
            // one callback per kind in the same order.
            $composer.startReplaceableGroup(-437863167);
            for (ChunkItem kind : (Iterable<ChunkItem>) kinds) {
                String key = (String) kind.first;
                ChunkItem text = (ChunkItem) kind.second;
                String title = (String) text.first;
                String subtitle = (String) text.second;
                // A toggle is on only when the map holds Boolean.TRUE for its key; a missing key
                // or a null reads as off.
                boolean checked = Composition_Helper.valuesEqual(values.get(key), Boolean.TRUE);
                // The callback is rebuilt when the map or key changed, or when onChange is a new
                // instance ((dirty & 0x380) == 256).
                boolean invalid = $composer.changed(values) | $composer.changed(key) | (dirty & 0x380) == 256;
                Object onToggle = $composer.rememberedValue();
                if (invalid || onToggle == empty) {
                    onToggle = new ToggleBlock(values, key, onChange, 0);
                    $composer.updateRememberedValue(onToggle);
                }
                // ToggleRow receives $changed 0, so it checks each of its arguments itself.
                ToggleRow(title, subtitle, checked, (Callback) onToggle, $composer, 0);
            }
            $composer.end(false);
            // Closes the kinds card node; the quiet-hours card below is its sibling in the
            // caller's column.
            $composer.end(true);

            FillModifier fillWidth = ModifierFactory.DEFAULT;
            Observable quietModifier = Borders.border(
                    Backgrounds.background(ColorMatrices.padded(fillWidth, Dimens.dp(14.0F)), colorPalette.COLOR_03, shape),
                    1.0F, colorPalette.COLOR_04, Dimens.dp(14.0F));
            MeasurePolicy quietPolicy = Columns.columnMeasurePolicy(columnArrangement, columnAlignment, $composer, 0);
            int keyHash2 = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap2 = $composer.currentLocalMap();
            Observable materialized2 = Composition_Helper.materialize($composer, quietModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FormatUtil.set(setMeasurePolicy, $composer, quietPolicy);
            FormatUtil.set(setLocalMap, $composer, localMap2);
            FormatUtil.set(setKeyHash, $composer, keyHash2);
            FormatUtil.applyKeyHash($composer);
            FormatUtil.set(setModifier, $composer, materialized2);
            long hintColor = colorPalette.COLOR_09;
            TextViews.Text("Quiet hours", ProfileAndCardUtils.paddingSymmetric(modifier, 14.0F, 12.0F), hintColor, TextSizes.sp(13),
                    FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200118, 0, 131024);
            // Quiet is read the same way as the kinds: it is on only when the map holds
            // Boolean.TRUE.
            boolean quiet = Composition_Helper.valuesEqual(values.get("quiet"), Boolean.TRUE);
            boolean quietInvalid = $composer.changed(values) | (dirty & 0x380) == 256;
            Object onQuietToggle = $composer.rememberedValue();
            if (quietInvalid || onQuietToggle == empty) {
                // ProgressListener with tag 1 holds the map and onChange and serves as the quiet
                // switch callback, rebuilt under the same rule as the kind toggles.
                onQuietToggle = new ProgressListener(1, values, onChange);
                $composer.updateRememberedValue(onQuietToggle);
            }
            // $changed 54 is 6 | 48, marking both literal strings as fixed, so ToggleRow skips its
            // changed checks for the title and subtitle.
            ToggleRow("No sound 11 PM \u2013 6 AM", "Alerts still show, silently", quiet, (Callback) onQuietToggle, $composer, 54);
            $composer.end(true);
            TextViews.Text("The same choices are in your vendoportal.example account \u2192 Alerts.", null, hintColor,
                    TextSizes.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3462, 0, 131058);
            // The LinkOff icon is built once and cached
            VectorIcon linkOff = UiElements.linkOffIcon;
            // UiElements.linkOffIcon starts as null. The first call builds a 24 by 24 vector from
            // these path commands with a black solid fill and stores it, and later calls reuse the
            // stored icon.
            if (linkOff == null) {
                IconBuilder builder = new IconBuilder("Filled.LinkOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                SolidColor fill = new SolidColor(ColorValue.BLACK);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(17.0F, 7.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(1.9F);
                path.horizontalLineToRelative(4.0F);
                path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                path.curveToRelative(0.0F, 1.43F, -0.98F, 2.63F, -2.31F, 2.98F);
                path.lineToRelative(1.46F, 1.46F);
                path.curveTo(20.88F, 15.61F, 22.0F, 13.95F, 22.0F, 12.0F);
                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                path.close();
                path.moveTo(16.0F, 11.0F);
                path.horizontalLineToRelative(-2.19F);
                path.lineToRelative(2.0F, 2.0F);
                path.lineTo(16.0F, 13.0F);
                path.close();
                path.moveTo(2.0F, 4.27F);
                path.lineToRelative(3.11F, 3.11F);
                path.curveTo(3.29F, 8.12F, 2.0F, 9.91F, 2.0F, 12.0F);
                path.curveToRelative(0.0F, 2.76F, 2.24F, 5.0F, 5.0F, 5.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-1.9F);
                path.lineTo(7.0F, 15.1F);
                path.curveToRelative(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
                path.curveToRelative(0.0F, -1.59F, 1.21F, -2.9F, 2.76F, -3.07F);
                path.lineTo(8.73F, 11.0F);
                path.lineTo(8.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(2.73F);
                path.lineTo(13.0F, 15.27F);
                path.lineTo(13.0F, 17.0F);
                path.horizontalLineToRelative(1.73F);
                path.lineToRelative(4.01F, 4.0F);
                path.lineTo(20.0F, 19.74F);
                path.lineTo(3.27F, 3.0F);
                path.lineTo(2.0F, 4.27F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                linkOff = builder.build();
                UiElements.linkOffIcon = linkOff;
            }
            // dirty << 9 & 0xe000 moves onUnlink's change bits (mask 0x70) up into the fifth
            // argument's slot, so 32 becomes 0x4000. 0x186 is OR-ed on as fixed flags.
            Composition_Helper.TransientButton("Stop alerts on this phone", linkOff, fillWidth, false, onUnlink, $composer,
                    dirty << 9 & 0xe000 | 0x186, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registers PreferencesUpdate so the section can be rerun alone with the same three
            // arguments and $changed bits.
            scope.block = new PreferencesUpdate(prefs, onUnlink, onChange, $changed, 0);
        }
    }

    /** Passes the preference map to the callback as a JSON object. */
    public static final void toJson(Callback callback, PreferenceMap prefs) {
        // Copies each entry into a new JSONObject as a boolean and passes that object to the
        // callback, so the callback never receives the map itself.
        try {
            JSONObject j = new JSONObject();
            for (Map.Entry e : prefs.entrySet()) {
                // Every value must be a Boolean; any other type fails the cast, and that exception
                // goes to the catch below.
                j.put((String) e.getKey(), ((Boolean) e.getValue()).booleanValue());
            }
            callback.invoke(j);
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged, not wrapped, as an unchecked throw. This
            // includes a JSONException from put and anything the callback throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws a divider, then a row with a title and a subtitle stacked on the left and a Switch on
     * the right.
     */
    public static final void ToggleRow(String title, String subtitle, boolean checked, Callback onChange, Composer $composer, int $changed) {
        $composer.startGroup(-1870360437);
        int dirty;
        // Non-zero bits under mask 6 mean the caller already states the title's state, as
        // PreferencesSection does by passing 54. Only when they are zero is changed(title) asked.
        if (($changed & 6) == 0) {
            dirty = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // The subtitle is handled the same way under mask 0x30. checked always adds 256 or 128,
        // and onChange adds 2048 or 1024.
        int dirty2 = (($changed & 0x30) == 0 ? dirty | ($composer.changed(subtitle) ? 32 : 16) : dirty)
                | ($composer.changed(checked) ? 256 : 128) | ($composer.changedInstance(onChange) ? 2048 : 1024);
        // 0x493 keeps bit 0 and each parameter's low bit. 1170 = 2 + 16 + 128 + 1024 means all
        // four are unchanged, the only case where skipping is allowed.
        if ($composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // The divider sits above every row, so the first toggle is also separated from the
            // card label above it.
            ProfileAndCardUtils.divider(null, 0.0F, colorPalette.COLOR_04, $composer, 384);
            Observable rowModifier = ProfileAndCardUtils.paddingSymmetric(ModifierFactory.DEFAULT, 14.0F, 10.0F);
            VerticalAlignment centerVertically = TextField.VERTICAL_ALIGNMENT;
            // The row is centred vertically and padded 14 and 10: the weighted text column comes
            // first and the Switch last, at its own width.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(ColorConv.CENTER, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap = $composer.currentLocalMap();
            Observable materialized = Composition_Helper.materialize($composer, rowModifier);
            $composer.startNode();
            NodeFactory nodeFactory = FlagNode.CONSTRUCTOR;
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = TextField.SET_MEASURE_POLICY;
            FormatUtil.set(setMeasurePolicy, $composer, rowPolicy);
            NodeSetter setLocalMap = TextField.SET_LOCAL_MAP;
            FormatUtil.set(setLocalMap, $composer, localMap);
            NodeSetter setKeyHash = TextField.SET_COMPOSITE_KEY_HASH;
            FormatUtil.set(setKeyHash, $composer, keyHash);
            FormatUtil.applyKeyHash($composer);
            NodeSetter setModifier = TextField.SET_MODIFIER;
            FormatUtil.set(setModifier, $composer, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(ColorConv.ARRANGEMENT, TextField.COLUMN_ALIGNMENT, $composer, 0);
            int keyHash2 = Long.hashCode($composer.compositeKeyHash);
            ClassPool localMap2 = $composer.currentLocalMap();
            Observable materialized2 = Composition_Helper.materialize($composer, weight);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            FormatUtil.set(setMeasurePolicy, $composer, columnPolicy);
            FormatUtil.set(setLocalMap, $composer, localMap2);
            NodeUpdates.setKeyHash(keyHash2, $composer, setKeyHash, $composer);
            FormatUtil.set(setModifier, $composer, materialized2);
            // dirty2 & 0xe passes the title's change bits on as Text's first-argument bits, and
            // 0x30d80 adds fixed flags.
            TextViews.Text(title, null, colorPalette.COLOR_08, TextSizes.sp(14), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false,
                    0, 0, null, $composer, dirty2 & 0xe | 0x30d80, 0, 131026);
            // dirty2 >> 3 & 0xe shifts the subtitle's bits into the first slot, so 32 becomes 4
            // and 16 becomes 2.
            TextViews.Text(subtitle, null, colorPalette.COLOR_09, TextSizes.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, $composer, dirty2 >> 3 & 0xe | 0xd80, 0, 131058);
            $composer.end(true);
            long uncheckedTrack = colorPalette.COLOR_06;
            // dirty2 >> 6 & 0x7e moves the checked and onChange bits down to the Switch's first
            // two slots, so 256 becomes 4 and 2048 becomes 32.
            SwitchControls.Switch(checked, onChange, null, false,
                    DeviceOpener.switchColors(colorPalette.COLOR_07, uncheckedTrack, colorPalette.COLOR_05, $composer, 65500),
                    $composer, dirty2 >> 6 & 0x7e, 92);
            // Closes the row node; the divider stays outside it, above the row.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registers ToggleRowUpdate so the row can be rerun alone with the same four arguments
            // and $changed bits.
            scope.block = new ToggleRowUpdate(title, subtitle, checked, onChange, $changed);
        }
    }

    /**
     * Throws the given Throwable unchanged. T is erased, so the cast does no check at run time and
     * a checked exception passes without being declared. The RuntimeException return type lets
     * callers write throw sneakyThrow(x), so their code still ends in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
