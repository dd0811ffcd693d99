/*
 * Builds a network tools screen with a header, a Wi‑Fi status card, two chips that switch between
 * a speed-test panel and a ping panel, and a bottom navigation bar. NetworkScreen remembers a
 * coroutine scope, the selected tab index and a holder for the current WifiState, then passes that
 * WifiState and scope down to SpeedTestSection or PingSection. Both sections draw from shared
 * observable holders, PingState and SpeedTestState, and hand the scope to click actions that start
 * the work. startPing marks a host busy in PingState.running before it launches a job, so a
 * repeated request for that host returns early. Each composable function opens a restart group,
 * can skip when its inputs are unchanged, and registers a block that can re-run it with the same
 * arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;
import kotlin.Unit;

/**
 * Holds only static members, so per-screen state lives either in the composer's remembered slots
 * or in the PingState and SpeedTestState holders, never in instances of this class.
 */
public abstract class NetworkScreens {
    /**
     * Fixed public targets in display order, two given by IP address and three by hostname.
     * PingSection copies them into each pass's list between the optional gateway row and the
     * optional custom row, so the panel shows at most seven rows: 1 + 5 + 1.
     */
    public static final List pingTargets = ProfileAndCardUtils.listOfVarargs(new PingTarget[]{new PingTarget("Cloudflare DNS", "1.1.1.1"), new PingTarget("Google DNS", "8.8.8.8"),
            new PingTarget("Google", "google.com"), new PingTarget("Facebook", "facebook.com"), new PingTarget("YouTube", "youtube.com")});

    /**
     * Renders the ping panel: a Ping all button, one card per target with its latency and a
     * per-host button, then a custom-host field and a legend. Per-host results come from
     * PingState.results and busy flags from PingState.running, both read at render time, so each
     * pass shows whatever the pings have stored so far.
     */
    public static final void PingSection(WifiState wifi, CoroutineScope scope, Composer composer, int i) {
        NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
        NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
        HorizontalAlignment start = LayoutDefaults.START;
        composer.startRestartGroup(474415959);
        // Packs a change flag for each argument into one int: for wifi, 4 means changed and 2
        // unchanged; for scope, 32 means changed and 16 unchanged. Example: with i = 0 and both
        // arguments unchanged, dirty is 2 | 16 = 18.
        int dirty = i | (composer.changed(wifi) ? 4 : 2) | (composer.changedInstance(scope) ? 32 : 16);
        // The mask 0x13 keeps bit 1 and the two "unchanged" bits. Only the exact value 18 (both
        // arguments unchanged) can let the body be skipped. If either argument changed, its 2 or
        // 16 bit is missing and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StateMap pingResults = PingState.results;
            ItemList targets = new ItemList(10);
            // The gateway row is added first, and only when the Wi‑Fi reading holds a gateway
            // address. With no gateway, the list starts at the fixed targets.
            String gateway = wifi.gateway;
            if (gateway != null) {
                targets.add(new PingTarget("Gateway (vendo / AP)", gateway));
            }
            targets.addAll(NetworkScreens.pingTargets);
            String input = (String) PingState.customHost.getValue();
            // Strip whitespace, scheme and path from the typed host
            String customHost = StringUtils.trim(StringUtils.substringBefore(StringUtils.removePrefix(StringUtils.removePrefix(StringUtils.trim(input).toString(), "http://"), "https://"), '/')).toString();
            custom: {
                if (customHost.length() > 0) {
                    if (customHost.length() != 0) {
                        // Accepts 1 to 253 letters, digits, dots or hyphens, optionally followed
                        // by a colon and 1 to 5 digits. "router.local:8080" passes. "my host" or
                        // "a_b" fails and leaves the block without a Custom row, and no error is
                        // shown for it.
                        Pattern pattern = Pattern.compile("^[A-Za-z0-9.-]{1,253}(:[0-9]{1,5})?$");
                        if (!pattern.matcher(customHost).matches()) {
                            break custom;
                        }
                    }
                    // Only the part before the colon becomes the pinged host, so
                    // "router.local:8080" is pinged as "router.local" and the port is dropped.
                    // Empty input never reaches here, so it adds no Custom row.
                    targets.add(new PingTarget("Custom", StringUtils.substringBefore(customHost, ':')));
                }
            }
            // The frozen list is used to iterate the rows and is also handed to the Ping all
            // action. That action therefore receives the same targets the rows display, including
            // any gateway and custom rows.
            ItemList shownTargets = ProfileAndCardUtils.freezeList(targets);
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(10.0F, new ArrangementAlignment(1)), start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = Strings.materialize(composer, Scope.INSTANCE);
            // Every layout node in this file is emitted in the same order. It starts a reusable
            // node, creates it on first insertion or reuses the existing one on recomposition,
            // then sets measure policy, composition locals, key hash and modifier. Each such node
            // is closed by a matching end(true); a missing or extra end would shift every later
            // group.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FormatUtil.updateNode(setMeasurePolicy, composer, columnPolicy);
            FormatUtil.updateNode(setLocalMap, composer, localMap);
            Helpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            FormatUtil.updateNode(setModifier, composer, columnModifier);
            StateValues runningValues = PingState.running.values;
            String pingAllLabel;
            label: {
                idle: {
                    if (runningValues == null || !runningValues.isEmpty()) {
                        Iterator runningIterator = runningValues.iterator();
                        do {
                            if (!((StateIterator) runningIterator).hasNext()) {
                                break idle;
                            }
                        } while (!(Boolean) ((StateIterator) runningIterator).next());
                        pingAllLabel = "Pinging\u2026";
                        break label;
                    }
                }
                pingAllLabel = "Ping all";
            }
            FillElement fillMaxWidth = Sizes.FILL_MAX_WIDTH;
            // The Ping all action is rebuilt when the target list or scope instance changes, or
            // when the slot still holds the EMPTY marker on first composition. Otherwise the
            // remembered instance is reused, which keeps the button's callback object stable
            // across passes.
            boolean pingAllChanged = composer.changedInstance(shownTargets) | composer.changedInstance(scope);
            Object pingAllAction = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (pingAllChanged || pingAllAction == empty) {
                pingAllAction = new ClickAction(shownTargets, scope);
                composer.updateRememberedValue(pingAllAction);
            }
            Strings.primaryButton(pingAllLabel, false, fillMaxWidth, (Action) pingAllAction, composer, 384, 2);
            // A replace group wraps the variable-length row loop. Adding or removing the gateway
            // or custom row then changes only this group's content, not the positions of the
            // groups that follow it.
            composer.startReplaceGroup(711092521);
            ListIterator iterator = shownTargets.listIterator(0);
            while (true) {
                ItemIterator targetIterator = (ItemIterator) iterator;
                if (!targetIterator.hasNext()) {
                    break;
                }
                PingTarget target = (PingTarget) targetIterator.next();
                StateMap resultMap = PingState.results;
                String host = target.host;
                PingResult stats = (PingResult) resultMap.get(host);
                Integer maxMs = null;
                Double median;
                if (stats != null) {
                    median = stats.median();
                } else {
                    median = null;
                }
                // The colour bands on the median include their upper bound. A median up to 50.0 is
                // green, up to 100.0 takes the second colour, up to 150.0 is yellow, and anything
                // above is red. No median at all gives the muted text colour. Example: 72.4 ms
                // falls in the second band.
                long latencyColor = median == null ? PingColors.TEXT_MUTED
                        : median.doubleValue() <= 50.0 ? PingColors.GREEN
                        : median.doubleValue() <= 100.0 ? Colors.argb(4287355243L) : median.doubleValue() <= 150.0 ? PingColors.YELLOW : PingColors.RED;
                // The card is clipped, filled with the card colour, and bordered with the same
                // 12-unit rounded shape. Padding is applied last, so it sits inside the border.
                Modifier cardModifier = ProfileAndCardUtils.paddingSymmetric(Borders.border(Backgrounds.background(Utils.clip(Sizes.FILL_MAX_WIDTH, Shapes.rounded(12.0F)), PingColors.CARD, Backgrounds.RECTANGLE), 1.0F, PingColors.BORDER, Shapes.rounded(12.0F)), 14.0F,
                        10.0F);
                VerticalAlignment centerVertically = LayoutDefaults.CENTER_VERTICALLY;
                RowPolicy rowPolicy = Rows.measurePolicy(Colors.ROW_START, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowModifier = Strings.materialize(composer, cardModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                FormatUtil.updateNode(setMeasurePolicy, composer, rowPolicy);
                FormatUtil.updateNode(setLocalMap, composer, rowLocalMap);
                Helpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                FormatUtil.updateNode(setModifier, composer, rowModifier);
                // Weight 1 lets the name-and-host column take the row's leftover width. The
                // latency text and the button that follow keep their natural size at the end of
                // the row.
                WeightModifier weight = new WeightModifier(1.0F, true);
                ColumnPolicy textColumnPolicy = Columns.measurePolicy(Colors.COLUMN_TOP, start, composer, 0);
                int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap textLocalMap = composer.currentCompositionLocalMap();
                Modifier textModifier = Strings.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                FormatUtil.updateNode(setMeasurePolicy, composer, textColumnPolicy);
                FormatUtil.updateNode(setLocalMap, composer, textLocalMap);
                Helpers.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
                FormatUtil.updateNode(setModifier, composer, textModifier);
                String name = target.name;
                long textColor = PingColors.TEXT;
                FontWeight medium = FontWeight.MEDIUM;
                Text.render(name, null, textColor, TextUnits.sp(14), medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                Text.render(target.host, null, PingColors.TEXT_MUTED, TextUnits.sp(12), null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
                List samples;
                // The stats line appears only when at least one sample time exists. Min and max
                // are found by two plain scans of the same list and then rounded. Example: times
                // 23.4, 31.6 and 27.0 give min 23 and max 32.
                if (stats != null && !(samples = stats.times).isEmpty()) {
                    composer.startReplaceGroup(329401704);
                    Iterator minIterator = samples.iterator();
                    Double minValue;
                    if (!minIterator.hasNext()) {
                        minValue = null;
                    } else {
                        double lowest = ((Number) minIterator.next()).doubleValue();
                        while (minIterator.hasNext()) {
                            lowest = Math.min(lowest, ((Number) minIterator.next()).doubleValue());
                        }
                        minValue = lowest;
                    }
                    Integer minMs = minValue != null ? Integer.valueOf(Utils.roundToInt(minValue.doubleValue())) : null;
                    Iterator maxIterator = samples.iterator();
                    Double maxValue;
                    if (!maxIterator.hasNext()) {
                        maxValue = null;
                    } else {
                        double highest = ((Number) maxIterator.next()).doubleValue();
                        while (maxIterator.hasNext()) {
                            highest = Math.max(highest, ((Number) maxIterator.next()).doubleValue());
                        }
                        maxValue = highest;
                    }
                    if (maxValue != null) {
                        maxMs = Utils.roundToInt(maxValue);
                    }
                    Double jitter = stats.averageJitter();
                    int jitterMs = jitter != null ? Utils.roundToInt(jitter.doubleValue()) : 0;
                    // The loss suffix is left out while this host's running flag is TRUE. Any
                    // other flag value, including no entry for the host, shows the suffix built
                    // from the loss percentage.
                    String lossText = !Strings.areEqual(PingState.running.get(host), Boolean.TRUE) ? Helpers.joinNumber(stats.lossPercent(), " \u00b7 lost ", "%") : "";
                    // Example: min 23, max 32 and an average jitter of 4.2 give "min 23 · max 32 ·
                    // jitter 4 ms", followed by the loss suffix when present. A null average
                    // jitter prints 0.
                    Text.render("min " + minMs + " \u00b7 max " + maxMs + " \u00b7 jitter " + jitterMs + " ms" + lossText, null,
                            PingColors.TEXT_MUTED, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.end(false);
                } else {
                    // A host without samples has three cases. If results exist and the host is
                    // idle, it shows a red "No answer". If there are no results yet, or the host
                    // is still running, an empty group is opened so the group count matches either
                    // way.
                    if (stats != null && !Strings.areEqual(PingState.running.get(host), Boolean.TRUE)) {
                        composer.startReplaceGroup(329411499);
                        Text.render("No answer", null, PingColors.RED, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                3078, 0, 131058);
                    } else {
                        composer.startReplaceGroup(1599417962);
                    }
                    composer.end(false);
                }
                composer.end(true);
                // The large latency text is the rounded median, so 42.6 ms shows "43 ms". With no
                // median, it shows an ellipsis while the host is running and an em dash when idle.
                String latencyText = median != null ? Utils.roundToInt(median.doubleValue()) + " ms"
                        : Strings.areEqual(PingState.running.get(host), Boolean.TRUE) ? "\u2026" : "\u2014";
                FontWeight semiBold = FontWeight.SEMI_BOLD;
                Text.render(latencyText, null, latencyColor, TextUnits.sp(18), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // Each row's action has its own remembered slot. It is rebuilt when the scope or
                // that row's target changes, so a row whose position now holds a different target
                // does not keep the old one.
                boolean pingChanged = composer.changedInstance(scope) | composer.changed(target);
                Object pingAction = composer.rememberedValue();
                if (pingChanged || pingAction == empty) {
                    pingAction = new ClickAction(scope, target);
                    composer.updateRememberedValue(pingAction);
                }
                // The per-host button is disabled while that host's running flag is TRUE, matching
                // the early return in startPing. Its content is a remembered lambda built from the
                // target.
                Buttons.small((Action) pingAction, null, !Strings.areEqual(PingState.running.get(host), Boolean.TRUE), null, ComposeUtils.rememberLambda(-1946145729, new PingButtonContent(26, target), composer),
                        composer, 196608, 26);
                composer.end(true);
            }
            composer.end(false);
            // The field shows PingState.customHost directly. Each pass derives the Custom row
            // above from the same value, so within one pass the field and the row agree.
            String hostInput = (String) PingState.customHost.getValue();
            FillElement inputWidth = Sizes.FILL_MAX_WIDTH;
            RoundedShape inputShape = Shapes.rounded(12.0F);
            FieldColors fieldColors = Strings.textFieldColors(composer);
            KeyboardConfig keyboardConfig = new KeyboardConfig(123);
            Object onHostChange = composer.rememberedValue();
            // The change callback is created once and has no keys, so it is reused for as long as
            // the slot lives.
            if (onHostChange == empty) {
                onHostChange = new HostInputChange(15);
                composer.updateRememberedValue(onHostChange);
            }
            TextInputs.field(hostInput, (Callback) onHostChange, inputWidth, false, null, ScreenParts.HOST_LABEL, ScreenParts.HOST_PLACEHOLDER, null, null, false, null, keyboardConfig, null, true, 0, 0, inputShape, fieldColors,
                    composer, 14156208, 12779520, 1933112);
            // The legend repeats the band boundaries used for latencyColor. Changing one without
            // the other would make the screen contradict itself.
            Text.render("Green \u2264 50 ms \u00b7 light green \u2264 100 \u00b7 yellow \u2264 150 \u00b7 red above. Slow to the gateway = the Wi-Fi / AP; fast to the gateway but slow to the servers = the ISP.",
                    null, PingColors.TEXT_MUTED, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope update, its block is set so that this section alone
        // can be re-run with the same wifi, scope and flags.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRestart(wifi, scope, i, 0);
        }
    }

    /**
     * Starts a ping run for one target unless its host is already flagged as running. The flag is
     * set to TRUE before the coroutine is launched, so a second call for the same host returns
     * early even if the job has not started yet. This method never clears the flag; until
     * something sets it back, later calls for that host return early and the row's button stays
     * disabled.
     */
    public static final void startPing(CoroutineScope scope, PingTarget target) {
        StateMap results = PingState.results;
        StateMap running = PingState.running;
        Object current = running.get(target.host);
        Boolean busy = Boolean.TRUE;
        if (Strings.areEqual(current, busy)) {
            return;
        }
        // The flag is keyed by host, so two rows with the same host share one busy flag, and only
        // the first request starts a run.
        running.put(target.host, busy);
        // The job is launched on the scope passed in, so its lifetime follows that scope rather
        // than this call.
        ProfileAndCardUtils.launchCoroutine(scope, null, new PingJob(target, null), 3);
    }

    /**
     * Renders the speed-test card, with the phase string from SpeedTestState deciding what
     * appears. "" shows the intro text. "ping", "down" and "up" show live progress and the metrics
     * row. "done" shows the grade badge, the metrics row and the use-case checklist. Any other
     * phase shows only the error line, if set, and the start button.
     */
    public static final void SpeedTestSection(WifiState wifi, CoroutineScope scope, Composer composer, int i) {
        NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
        NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
        composer.startRestartGroup(1324904894);
        // Uses the same flag packing as PingSection: 4 or 2 for wifi, 32 or 16 for scope. The wifi
        // bits are used again further down to key the start action.
        int dirty = i | (composer.changed(wifi) ? 4 : 2) | (composer.changedInstance(scope) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SpeedTestState speedTest = SpeedTestState.INSTANCE;
            // The test counts as running only while the phase is one of the three measuring steps.
            // That state disables the start button, changes its label and shows the live block.
            boolean running = ProfileAndCardUtils.listOfVarargs(new String[]{"ping", "down", "up"}).contains(SpeedTestState.phase());
            FillElement fillMaxWidth = Sizes.FILL_MAX_WIDTH;
            Modifier clipped = Utils.clip(fillMaxWidth, Shapes.rounded(14.0F));
            long cardColor = PingColors.CARD;
            RectShape rectangle = Backgrounds.RECTANGLE;
            Modifier cardModifier = ProfileAndCardUtils.padding(Borders.border(Backgrounds.background(clipped, cardColor, rectangle), 1.0F, PingColors.BORDER, Shapes.rounded(14.0F)), 16.0F);
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(12.0F, new ArrangementAlignment(1)), LayoutDefaults.CENTER_HORIZONTALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = Strings.materialize(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FormatUtil.updateNode(setMeasurePolicy, composer, columnPolicy);
            FormatUtil.updateNode(setLocalMap, composer, localMap);
            Helpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            FormatUtil.updateNode(setModifier, composer, columnModifier);
            boolean done = Strings.areEqual(SpeedTestState.phase(), "done");
            // These are the fallbacks the use-case checklist uses when ping stats are missing.
            // With 999 ms, every latency limit fails, and with 0 ms, every jitter limit passes. So
            // with no pings, games and calls both fail on latency alone.
            double medianMs = 999.0;
            Scope modifierBase = Scope.INSTANCE;
            EmptyList noSamples = EmptyList.INSTANCE;
            double jitterMs = 0.0;
            if (done) {
                composer.startReplaceGroup(753824069);
                double download = SpeedTestState.downloadMbps();
                ((Number) SpeedTestState.upload.getValue()).doubleValue();
                PingResult stats = SpeedTestState.pingStats();
                // A missing result is replaced by an empty one so that grading still runs. Its
                // median and jitter then fall back to 999 ms and 0 ms.
                if (stats == null) {
                    stats = new PingResult(0, 0, noSamples);
                }
                GradeScale scale = Grades.INSTANCE;
                Double median = stats.median();
                double pingValue = median != null ? median.doubleValue() : 999.0;
                Double jitter = stats.averageJitter();
                double jitterValue = jitter != null ? jitter.doubleValue() : 0.0;
                int[] grades = new int[3];
                int loss = stats.lossPercent();
                // Each metric is graded against four thresholds. Download has falling thresholds
                // (10, 5, 2, 1 Mbps) and passes true as its last argument. Ping, jitter and loss
                // have rising thresholds and pass false.
                int downloadGrade = Grades.grade(download, 10.0, 5.0, 2.0, 1.0, true);
                grades[0] = Grades.grade(pingValue, 40.0, 70.0, 120.0, 200.0, false);
                grades[1] = Grades.grade(jitterValue, 10.0, 20.0, 40.0, 80.0, false);
                grades[2] = Grades.grade(loss, 0.0, 1.0, 3.0, 8.0, false);
                // The overall grade is the worst of the single grades
                int worst = IntArrays.maxOf(grades, downloadGrade);
                Rating rating;
                // The worst grade maps to the badge as follows: 0 gives A, 1 gives B, 2 gives C, 3
                // gives D, and any other value gives F, each with its own colour and description.
                if (worst != 0) {
                    if (worst != 1) {
                        if (worst != 2) {
                            if (worst != 3) {
                                rating = new Rating("F", PingColors.RED, "Bad: customers will complain");
                            } else {
                                rating = new Rating("D", Colors.argb(4294944348L), "Poor: slow pages, games and calls will lag");
                            }
                        } else {
                            rating = new Rating("C", PingColors.YELLOW, "Fair: browsing and SD videos OK; games and calls may lag");
                        }
                    } else {
                        rating = new Rating("B", Colors.argb(4287355243L), "Good: games and video calls OK, HD videos fine");
                    }
                } else {
                    rating = new Rating("A", PingColors.GREEN, "Excellent: games, video calls and HD videos run smooth");
                }
                // The badge is an 84-unit square clipped to a 22-unit rounded shape and filled
                // with the rating colour. The box policy centres the letter inside it.
                Modifier badgeModifier = Backgrounds.background(Utils.clip(Sizes.size(modifierBase, 84.0F), Shapes.rounded(22.0F)), rating.color, rectangle);
                BoxPolicy boxPolicy = Boxes.measurePolicy(LayoutDefaults.CENTER, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap badgeLocalMap = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = Strings.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                FormatUtil.updateNode(setMeasurePolicy, composer, boxPolicy);
                FormatUtil.updateNode(setLocalMap, composer, badgeLocalMap);
                Helpers.setCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                FormatUtil.updateNode(setModifier, composer, badgeMaterialized);
                long onAccent = PingColors.ON_ACCENT;
                long letterSize = TextUnits.sp(44);
                FontWeight extraBold = FontWeight.EXTRA_BOLD;
                Text.render(rating.letter, null, onAccent, letterSize, extraBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.end(true);
                long textColor = PingColors.TEXT;
                long descriptionSize = TextUnits.sp(14);
                FontWeight medium = FontWeight.MEDIUM;
                Text.render(rating.description, null, textColor, descriptionSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                ObservableState serverName = SpeedTestState.serverName;
                // The server line is shown only for a non-empty name. The else branch opens an
                // empty group so that both branches leave the same group structure.
                if (((String) serverName.getValue()).length() > 0) {
                    composer.startReplaceGroup(-391309570);
                    Text.render("On " + (String) serverName.getValue(), null, PingColors.TEXT_MUTED, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 3072, 0, 131058);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(737849242);
                    composer.end(false);
                }
                composer.end(false);
            } else if (running) {
                composer.startReplaceGroup(754400762);
                // The phase label is "Ping…" for "ping" and "Download" for "down". Any other
                // running phase, which can only be "up", shows "Upload".
                String phase = SpeedTestState.phase();
                Text.render(Strings.areEqual(phase, "ping") ? "Ping\u2026" : Strings.areEqual(phase, "down") ? "Download" : "Upload", null, PingColors.TEXT_MUTED,
                        TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                String liveValue;
                // During the ping step, the live value is the rounded median so far (18.3 shows
                // "18 ms"), or an ellipsis before any median exists. During download or upload, it
                // is the current rate, so 12.345 shows "12.3 Mbps". String.format uses the default
                // locale, so the decimal separator may be a comma.
                if (Strings.areEqual(SpeedTestState.phase(), "ping")) {
                    PingResult liveStats = SpeedTestState.pingStats();
                    Double liveMedian;
                    Object shown;
                    if (liveStats != null && (liveMedian = liveStats.median()) != null) {
                        shown = Utils.roundToInt(liveMedian);
                    } else {
                        shown = "\u2026";
                    }
                    liveValue = shown + " ms";
                } else {
                    liveValue = String.format("%.1f Mbps",
                            Arrays.copyOf(new Object[]{Double.valueOf(((Number) SpeedTestState.currentMbps.getValue()).doubleValue())}, 1));
                }
                Text.render(liveValue, null, PingColors.TEXT, TextUnits.sp(38), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                        131026);
                Progress.linearIndicator(Utils.clip(Sizes.height(fillMaxWidth, 6.0F), Shapes.rounded(99.0F)), PingColors.GREEN, Colors.argb(4279907112L), 0, 0.0F, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(737849242);
                composer.end(false);
            }
            // The metrics row appears while a test runs and after it completes, so its values fill
            // in live during a test.
            if (!Strings.areEqual(SpeedTestState.phase(), "done") && !running) {
                composer.startReplaceGroup(737849242);
                composer.end(false);
            } else {
                composer.startReplaceGroup(754921128);
                RowPolicy metricsPolicy = Rows.measurePolicy(Colors.SPACE_BETWEEN, LayoutDefaults.TOP, composer, 6);
                int metricsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap metricsLocalMap = composer.currentCompositionLocalMap();
                Modifier metricsModifier = Strings.materialize(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                FormatUtil.updateNode(setMeasurePolicy, composer, metricsPolicy);
                FormatUtil.updateNode(setLocalMap, composer, metricsLocalMap);
                Helpers.setCompositeKeyHash(metricsKeyHash, composer, setKeyHash, composer);
                FormatUtil.updateNode(setModifier, composer, metricsModifier);
                double download = SpeedTestState.downloadMbps();
                String lossValue = "\u2014";
                // A download of zero is treated as not measured yet and shows an em dash.
                // Otherwise the value gets one decimal, so 7.86 becomes "7.9". Upload follows the
                // same rule.
                MetricRow("Download",
                        download > 0.0 ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(SpeedTestState.downloadMbps())}, 1))
                        : "\u2014", "Mbps", composer, 390);
                ObservableState upload = SpeedTestState.upload;
                MetricRow("Upload",
                        ((Number) upload.getValue()).doubleValue() > 0.0
                        ? String.format("%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(((Number) upload.getValue()).doubleValue())}, 1))
                        : "\u2014", "Mbps", composer, 390);
                PingResult pingStats = SpeedTestState.pingStats();
                Double pingMedian;
                String pingText;
                // Ping and jitter show an em dash when there are no stats or no value. Otherwise
                // they are rounded to whole milliseconds, so a median of 37.4 shows "37".
                if (pingStats == null || (pingMedian = pingStats.median()) == null
                        || (pingText = Integer.valueOf(Utils.roundToInt(pingMedian.doubleValue())).toString()) == null) {
                    pingText = "\u2014";
                }
                MetricRow("Ping", pingText, "ms", composer, 390);
                PingResult jitterStats = SpeedTestState.pingStats();
                Double jitter;
                String jitterText;
                if (jitterStats == null || (jitter = jitterStats.averageJitter()) == null
                        || (jitterText = Integer.valueOf(Utils.roundToInt(jitter.doubleValue())).toString()) == null) {
                    jitterText = "\u2014";
                }
                MetricRow("Jitter", jitterText, "ms", composer, 390);
                PingResult lossStats = SpeedTestState.pingStats();
                // Loss shows the stats' loss percentage as a whole number, or an em dash before
                // any ping stats exist.
                if (lossStats != null) {
                    String lossText = String.valueOf(lossStats.lossPercent());
                    if (lossText != null) {
                        lossValue = lossText;
                    }
                }
                MetricRow("Loss", lossValue, "%", composer, 390);
                composer.end(true);
                composer.end(false);
            }
            // The use-case checklist is drawn only once the phase is "done". It reads download,
            // upload and ping stats again here rather than reusing the badge block's values.
            if (Strings.areEqual(SpeedTestState.phase(), "done")) {
                composer.startReplaceGroup(755482879);
                double download = SpeedTestState.downloadMbps();
                double upload = ((Number) SpeedTestState.upload.getValue()).doubleValue();
                PingResult stats = SpeedTestState.pingStats();
                if (stats == null) {
                    stats = new PingResult(0, 0, noSamples);
                }
                ColumnPolicy usesPolicy = Columns.measurePolicy(new SpacedArrangement(4.0F, new ArrangementAlignment(1)), LayoutDefaults.START, composer, 6);
                int usesKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap usesLocalMap = composer.currentCompositionLocalMap();
                Modifier usesModifier = Strings.materialize(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                FormatUtil.updateNode(setMeasurePolicy, composer, usesPolicy);
                FormatUtil.updateNode(setLocalMap, composer, usesLocalMap);
                Helpers.setCompositeKeyHash(usesKeyHash, composer, setKeyHash, composer);
                FormatUtil.updateNode(setModifier, composer, usesModifier);
                composer.startReplaceGroup(1673711751);
                GradeScale scale = Grades.INSTANCE;
                // medianMs and jitterMs are overwritten only when the stats provide values;
                // otherwise the 999 and 0 fallbacks stay.
                Double median = stats.median();
                if (median != null) {
                    medianMs = median;
                }
                Double jitter = stats.averageJitter();
                if (jitter != null) {
                    jitterMs = jitter;
                }
                // All limits include their bound, so exactly 80 ms still passes games. Worked
                // example: median 60 ms, jitter 30 ms, loss 0 %, download 4 Mbps and upload 2 Mbps
                // give games fail (jitter over 25), calls pass, HD fail (under 5 Mbps) and
                // browsing pass.
                Boolean gamesOk = medianMs <= 80.0 && jitterMs <= 25.0 && stats.lossPercent() <= 1;
                Pair games = new Pair("Mobile games", gamesOk);
                Boolean callsOk = medianMs <= 150.0 && jitterMs <= 40.0 && download >= 1.5 && upload >= 1.0 && stats.lossPercent() <= 3;
                Pair calls = new Pair("Video calls", callsOk);
                Boolean hdVideoOk = download >= 5.0;
                Pair hdVideo = new Pair("YouTube HD", hdVideoOk);
                boolean browsingOk = download >= 1.0;
                Pair[] uses = new Pair[4];
                uses[0] = games;
                uses[1] = calls;
                uses[2] = hdVideo;
                Boolean browsing = browsingOk;
                uses[3] = new Pair("Facebook / browsing", browsing);
                // Draws one row per use in a fixed order: icon, an 8-unit gap, then the name.
                // Passing uses get the filled check icon tinted green. Failing uses get the cancel
                // icon, built once into a static field, tinted red.
                for (Pair use : (List<Pair>) ProfileAndCardUtils.listOfVarargs(uses)) {
                    String useName = (String) use.first;
                    boolean ok = (Boolean) use.second;
                    VerticalAlignment centerVertically = LayoutDefaults.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = Rows.measurePolicy(Colors.ROW_START, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = Strings.materialize(composer, modifierBase);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    FormatUtil.updateNode(setMeasurePolicy, composer, rowPolicy);
                    FormatUtil.updateNode(setLocalMap, composer, rowLocalMap);
                    Helpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    FormatUtil.updateNode(setModifier, composer, rowModifier);
                    VectorImage icon;
                    if (ok) {
                        icon = ProfileAndCardUtils.getFilledCheckCircle();
                    } else {
                        icon = ComposeUtils.cancelIcon;
                        if (icon == null) {
                            // Built once, then cached
                            VectorBuilder builder = new VectorBuilder("Filled.Cancel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorValue.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.47F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.47F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.53F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            path.moveTo(17.0F, 15.59F);
                            path.lineTo(15.59F, 17.0F);
                            path.lineTo(12.0F, 13.41F);
                            path.lineTo(8.41F, 17.0F);
                            path.lineTo(7.0F, 15.59F);
                            path.lineTo(10.59F, 12.0F);
                            path.lineTo(7.0F, 8.41F);
                            path.lineTo(8.41F, 7.0F);
                            path.lineTo(12.0F, 10.59F);
                            path.lineTo(15.59F, 7.0F);
                            path.lineTo(17.0F, 8.41F);
                            path.lineTo(13.41F, 12.0F);
                            path.lineTo(17.0F, 15.59F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            icon = ComposeUtils.cancelIcon = builder.build();
                        }
                    }
                    long tint = ok ? PingColors.GREEN : PingColors.RED;
                    IconView.icon(icon, null, Sizes.size(modifierBase, 18.0F), tint, composer, 432, 0);
                    Spacers.spacer(composer, Sizes.width(8.0F));
                    Text.render(useName, null, PingColors.TEXT, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                            131058);
                    composer.end(true);
                }
                composer.end(false);
                composer.end(true);
            } else {
                composer.startReplaceGroup(737849242);
            }
            composer.end(false);
            // The intro text shows only in the idle phase "". In that phase, no badge, metrics or
            // checklist are drawn.
            if (Strings.areEqual(SpeedTestState.phase(), "")) {
                composer.startReplaceGroup(-391249837);
                Text.render("Tests this phone's connection through the Wi-Fi it is on (Cloudflare servers). Join the AP you want to check first.",
                        null, PingColors.TEXT_MUTED, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            } else {
                composer.startReplaceGroup(737849242);
            }
            composer.end(false);
            // The error text does not depend on the phase, so an error can appear next to results
            // or live progress.
            String error = (String) SpeedTestState.error.getValue();
            if (error == null) {
                composer.startReplaceGroup(756340679);
            } else {
                composer.startReplaceGroup(756340680);
                Text.render(error, null, PingColors.RED, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131058);
            }
            composer.end(false);
            // The button label is "Testing…" while running, "Test again" after completion, and
            // "Start speed test" otherwise.
            String buttonLabel = running ? "Testing\u2026" : Strings.areEqual(SpeedTestState.phase(), "done") ? "Test again" : "Start speed test";
            boolean enabled = !running;
            FillElement buttonWidth = Sizes.FILL_MAX_WIDTH;
            // Extracts wifi's change bits: (dirty & 0xe) == 4 only when wifi was reported changed
            // (4 set), and is false when it was reported unchanged (2 set). The start action is
            // rebuilt when this or the scope instance changes, so it holds the WifiState of the
            // latest pass.
            boolean wifiChanged = (dirty & 0xe) == 4;
            boolean startChanged = composer.changedInstance(scope) | wifiChanged;
            Object startAction = composer.rememberedValue();
            if (startChanged || startAction == Composables.EMPTY) {
                startAction = new ClickAction(wifi, scope);
                composer.updateRememberedValue(startAction);
            }
            Strings.primaryButton(buttonLabel, enabled, buttonWidth, (Action) startAction, composer, 384, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionRestart(wifi, scope, i, 1);
        }
    }

    /**
     * Shows one metric as a centred column: a small muted label, a larger value and a small muted
     * unit. Only value is compared for changes. Label and unit depend on the incoming flags, which
     * every call in this file passes as 390.
     */
    public static final void MetricRow(String label, String value, String unit, Composer composer, int i) {
        composer.startRestartGroup(-2115101013);
        int dirty = i | (composer.changed(value) ? 32 : 16);
        // With i = 390, the masked bits come to 128 + 2 = 130. An unchanged value adds 16, giving
        // 146, which allows a skip. A changed value adds 32 instead, leaving 130 and forcing the
        // body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HorizontalAlignment centerHorizontally = LayoutDefaults.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Colors.COLUMN_TOP, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = Strings.materialize(composer, Scope.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            FormatUtil.updateNode(LayoutDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
            FormatUtil.updateNode(LayoutDefaults.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            FormatUtil.updateNode(LayoutDefaults.SET_KEY_HASH, composer, keyHashValue);
            FormatUtil.applyCompositeKeyHash(composer);
            FormatUtil.updateNode(LayoutDefaults.SET_MODIFIER, composer, columnModifier);
            long mutedColor = PingColors.TEXT_MUTED;
            Text.render(label, null, mutedColor, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            // dirty >> 3 & 0xe shifts value's change bits into Text.render's first-argument slot.
            // That lets the value text skip work too when the value is unchanged.
            Text.render(value, null, PingColors.TEXT, TextUnits.sp(17), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0x30c00, 0, 131026);
            Text.render(unit, null, mutedColor, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MetricRestart(label, value, unit, i, 8);
        }
    }

    /**
     * Draws a 40-unit-high rounded button used as a tab chip. When selected, it has a green
     * background with on-accent content; otherwise it has the card background. It has no inner
     * padding. selected and modifier are compared here, while label and onClick depend on the
     * incoming flags.
     */
    public static final void SelectableChip(String label, boolean selected, Modifier modifier, Action onClick, Composer composer, int i) {
        composer.startRestartGroup(-732125543);
        int dirty = i | (composer.changed(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // Every call here passes 3078, whose masked bits are 1024 + 2. Unchanged selected (16) and
        // unchanged modifier (128) bring this to 1170, which allows a skip; any change forces the
        // body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier chipModifier = Sizes.height(modifier, 40.0F);
            RoundedShape shape = Shapes.rounded(10.0F);
            Insets contentPadding = new Insets(0.0F, 0.0F, 0.0F, 0.0F);
            Insets defaultPadding = ChipDefaults.CONTENT_PADDING;
            // The chip's label is a remembered lambda built from label, so recomposing the chip
            // does not create a new content object on each pass.
            Strings.button(onClick, chipModifier, false, shape, ChipDefaults.colors(selected ? PingColors.GREEN : PingColors.CARD, selected ? PingColors.ON_ACCENT : Colors.argb(4291090637L), 0L, 0L, composer, 12), null,
                    null, contentPadding, ComposeUtils.rememberLambda(-1594973015, new ChipLabel(label, 1), composer), composer, 817889286, 356);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures all five arguments, so the chip can be re-run on its own
            // with the same label, state, modifier and click action.
            scopeUpdate.block = new ChipRestart(i, onClick, modifier, label, selected);
        }
    }

    /**
     * Root of the tools screen. It passes a back action built from onBack to backHandler,
     * remembers the per-screen state, and keeps the Wi‑Fi reading current through an effect and a
     * permission callback. It then lays out the header, the Wi‑Fi card, the tab chips, the
     * selected section and the bottom navigation.
     */
    public static final void NetworkScreen(Callback onBack, Composer composer, int i) {
        composer.startRestartGroup(-1397134408);
        // Only the incoming flags decide skipping here; onBack is never compared with changed.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // Remembered slots are read in a fixed order: back action, scope, tab, Wi‑Fi holder,
            // permission callback, then the effect. Each rememberedValue call takes the next slot,
            // so reordering these calls or making one conditional would hand a call another call's
            // stored object.
            Object backAction = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (backAction == empty) {
                backAction = new BackAction(onBack, 2);
                composer.updateRememberedValue(backAction);
            }
            Utils.backHandler(false, (Action) backAction, composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Strings.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedTab = composer.rememberedValue();
            if (rememberedTab == empty) {
                // The tab index starts at 0, the speed test. The two chips below write 0 or 1
                // through their TabSelect actions.
                rememberedTab = new IntState(0);
                composer.updateRememberedValue(rememberedTab);
            }
            IntState selectedTab = (IntState) rememberedTab;
            Object rememberedWifi = composer.rememberedValue();
            if (rememberedWifi == empty) {
                // The holder is seeded once from a direct read of the current Wi‑Fi link. Both the
                // permission callback and the refresh effect below receive this same holder.
                rememberedWifi = States.mutableStateOf(WifiReader.read(context));
                composer.updateRememberedValue(rememberedWifi);
            }
            MutableStateValue wifiHolder = (MutableStateValue) rememberedWifi;
            Borders permissionContract = new Borders(2);
            // The permission callback is rebuilt when the context instance changes, so it always
            // holds the current context together with the same Wi‑Fi holder.
            boolean contextChanged = composer.changedInstance(context);
            Object onPermissionResult = composer.rememberedValue();
            if (contextChanged || onPermissionResult == empty) {
                onPermissionResult = new PermissionResult(context, wifiHolder, 1);
                composer.updateRememberedValue(onPermissionResult);
            }
            Launcher permissionLauncher = ScreenParts.rememberLauncher(permissionContract, (Callback) onPermissionResult, composer, 0);
            boolean effectContextChanged = composer.changedInstance(context);
            Object refreshEffect = composer.rememberedValue();
            if (effectContextChanged || refreshEffect == empty) {
                refreshEffect = new WifiRefreshEffect(context, wifiHolder, null, 0);
                composer.updateRememberedValue(refreshEffect);
            }
            // The effect is keyed by Unit, a value that is the same on every pass.
            Strings.launchedEffect((EffectBlock) refreshEffect, composer, Unit.INSTANCE);
            // checkSelfPermission returns 0, which is PERMISSION_GRANTED, when fine location has
            // been granted. The check runs on every pass, so a grant is reflected at the next
            // recomposition.
            int hasLocationPermission = Colors.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 ? 1 : 0;
            Modifier screenModifier = ScreenParts.backgroundBrush(Sizes.FILL_MAX_SIZE, ScreenParts.SCREEN_GRADIENT);
            VerticalArrangement top = Colors.COLUMN_TOP;
            HorizontalAlignment start = LayoutDefaults.START;
            ColumnPolicy screenPolicy = Columns.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier screenMaterialized = Strings.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
            FormatUtil.updateNode(setMeasurePolicy, composer, screenPolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            FormatUtil.updateNode(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
            FormatUtil.updateNode(setKeyHash, composer, keyHashValue);
            FormatUtil.applyCompositeKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            FormatUtil.updateNode(setModifier, composer, screenMaterialized);
            Scope modifierBase = Scope.INSTANCE;
            Modifier headerModifier = ProfileAndCardUtils.paddingEach(modifierBase, 20.0F, 16.0F, 20.0F, 12.0F);
            VerticalAlignment centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            StateValue wifiState = wifiHolder;
            HorizontalArrangement rowStart = Colors.ROW_START;
            RowPolicy headerPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = Strings.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FormatUtil.updateNode(setMeasurePolicy, composer, headerPolicy);
            FormatUtil.updateNode(setLocalMap, composer, headerLocalMap);
            Helpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            FormatUtil.updateNode(setModifier, composer, headerMaterialized);
            Strings.headerIcon(TextUnits.toolsIcon(), composer, 0, 0);
            Spacers.spacer(composer, Sizes.width(12.0F));
            long textColor = PingColors.TEXT;
            Text.render("Tools", null, textColor, TextUnits.sp(20), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            composer.end(true);
            // The content column scrolls vertically and has weight 1, so it takes the space
            // between the header and the bottom navigation, which follows outside it.
            Modifier contentModifier = ProfileAndCardUtils.paddingSymmetricOpt(ComposeUtils.verticalScroll(new WeightModifier(1.0F, true), ComposeUtils.rememberScrollState(composer)), 20.0F, 0.0F, 2);
            ColumnPolicy contentPolicy = Columns.measurePolicy(new SpacedArrangement(14.0F, new ArrangementAlignment(1)), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap contentLocalMap = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = Strings.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FormatUtil.updateNode(setMeasurePolicy, composer, contentPolicy);
            FormatUtil.updateNode(setLocalMap, composer, contentLocalMap);
            Helpers.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            FormatUtil.updateNode(setModifier, composer, contentMaterialized);
            Modifier wifiCardModifier = ProfileAndCardUtils.padding(Borders.border(Backgrounds.background(Utils.clip(Sizes.FILL_MAX_WIDTH, Shapes.rounded(14.0F)), PingColors.CARD, Backgrounds.RECTANGLE), 1.0F, PingColors.BORDER, Shapes.rounded(14.0F)), 14.0F);
            ColumnPolicy wifiCardPolicy = Columns.measurePolicy(new SpacedArrangement(6.0F, new ArrangementAlignment(1)), start, composer, 6);
            int wifiCardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap wifiCardLocalMap = composer.currentCompositionLocalMap();
            Modifier wifiCardMaterialized = Strings.materialize(composer, wifiCardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FormatUtil.updateNode(setMeasurePolicy, composer, wifiCardPolicy);
            FormatUtil.updateNode(setLocalMap, composer, wifiCardLocalMap);
            Helpers.setCompositeKeyHash(wifiCardKeyHash, composer, setKeyHash, composer);
            FormatUtil.updateNode(setModifier, composer, wifiCardMaterialized);
            RowPolicy wifiRowPolicy = Rows.measurePolicy(rowStart, centerVertically, composer, 48);
            int wifiRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap wifiRowLocalMap = composer.currentCompositionLocalMap();
            Modifier wifiRowMaterialized = Strings.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FormatUtil.updateNode(setMeasurePolicy, composer, wifiRowPolicy);
            FormatUtil.updateNode(setLocalMap, composer, wifiRowLocalMap);
            Helpers.setCompositeKeyHash(wifiRowKeyHash, composer, setKeyHash, composer);
            FormatUtil.updateNode(setModifier, composer, wifiRowMaterialized);
            VectorImage wifiIcon;
            // When connected, the Wi‑Fi icon is tinted green. Otherwise the screen shows the
            // Wi‑Fi-off vector, built on first need and kept in a static field, in the muted
            // colour.
            if (((WifiState) wifiState.getValue()).connected) {
                wifiIcon = WifiIcons.wifi();
            } else {
                wifiIcon = Spacers.wifiOffIcon;
                if (wifiIcon == null) {
                    // Built once, then cached
                    VectorBuilder builder = new VectorBuilder("Filled.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(ColorValue.BLACK);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(22.99F, 9.0F);
                    path.curveTo(19.15F, 5.16F, 13.8F, 3.76F, 8.84F, 4.78F);
                    path.lineToRelative(2.52F, 2.52F);
                    path.curveToRelative(3.47F, -0.17F, 6.99F, 1.05F, 9.63F, 3.7F);
                    path.lineToRelative(2.0F, -2.0F);
                    path.close();
                    path.moveTo(18.99F, 13.0F);
                    path.curveToRelative(-1.29F, -1.29F, -2.84F, -2.13F, -4.49F, -2.56F);
                    path.lineToRelative(3.53F, 3.53F);
                    path.lineToRelative(0.96F, -0.97F);
                    path.close();
                    path.moveTo(2.0F, 3.05F);
                    path.lineTo(5.07F, 6.1F);
                    path.curveTo(3.6F, 6.82F, 2.22F, 7.78F, 1.0F, 9.0F);
                    path.lineToRelative(1.99F, 2.0F);
                    path.curveToRelative(1.24F, -1.24F, 2.67F, -2.16F, 4.2F, -2.77F);
                    path.lineToRelative(2.24F, 2.24F);
                    path.curveTo(7.81F, 10.89F, 6.27F, 11.73F, 5.0F, 13.0F);
                    path.verticalLineToRelative(0.01F);
                    path.lineTo(6.99F, 15.0F);
                    path.curveToRelative(1.36F, -1.36F, 3.14F, -2.04F, 4.92F, -2.06F);
                    path.lineTo(18.98F, 20.0F);
                    path.lineToRelative(1.27F, -1.26F);
                    path.lineTo(3.29F, 1.79F);
                    path.lineTo(2.0F, 3.05F);
                    path.close();
                    path.moveTo(9.0F, 17.0F);
                    path.lineToRelative(3.0F, 3.0F);
                    path.lineToRelative(3.0F, -3.0F);
                    path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    wifiIcon = Spacers.wifiOffIcon = builder.build();
                }
            }
            IconView.icon(wifiIcon, null, null, ((WifiState) wifiState.getValue()).connected ? PingColors.GREEN : PingColors.TEXT_MUTED, composer, 48, 4);
            Spacers.spacer(composer, Sizes.width(10.0F));
            String title;
            // The title is the SSID when connected, "Wi‑Fi" when connected with a null SSID, and
            // "Not on Wi‑Fi" when disconnected.
            if (((WifiState) wifiState.getValue()).connected) {
                title = ((WifiState) wifiState.getValue()).ssid;
                if (title == null) {
                    title = "Wi-Fi";
                }
            } else {
                title = "Not on Wi-Fi";
            }
            FontWeight medium = FontWeight.MEDIUM;
            long titleSize = TextUnits.sp(16);
            Text.render(title, RowWeights.weightOne(), textColor, titleSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
            if (((WifiState) wifiState.getValue()).connected) {
                composer.startReplaceGroup(199217404);
                int rssi = ((WifiState) wifiState.getValue()).rssi;
                Pair quality;
                // An rssi of exactly 0 counts as no reading and shows an em dash. Otherwise the
                // dBm bands include their bound: -55 and above is Excellent, -67 and above Good,
                // -75 and above Fair, and anything lower Weak. Example: -70 dBm gives Fair.
                if (rssi == 0) {
                    long mutedColor = PingColors.TEXT_MUTED;
                    ColorValue qualityColor = new ColorValue(mutedColor);
                    quality = new Pair("\u2014", qualityColor);
                } else if (rssi >= -55) {
                    long green = PingColors.GREEN;
                    ColorValue qualityColor = new ColorValue(green);
                    quality = new Pair("Excellent", qualityColor);
                } else if (rssi >= -67) {
                    long lightGreen = Colors.argb(4287355243L);
                    ColorValue qualityColor = new ColorValue(lightGreen);
                    quality = new Pair("Good", qualityColor);
                } else if (rssi >= -75) {
                    long yellow = PingColors.YELLOW;
                    ColorValue qualityColor = new ColorValue(yellow);
                    quality = new Pair("Fair", qualityColor);
                } else {
                    long red = PingColors.RED;
                    ColorValue qualityColor = new ColorValue(red);
                    quality = new Pair("Weak", qualityColor);
                }
                Text.render((String) quality.first, null, ((ColorValue) quality.second).value, TextUnits.sp(13), medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131026);
            } else {
                composer.startReplaceGroup(185756336);
            }
            composer.end(false);
            composer.end(true);
            if (((WifiState) wifiState.getValue()).connected) {
                composer.startReplaceGroup(-1140822539);
                int rssi = ((WifiState) wifiState.getValue()).rssi;
                int linkSpeed = ((WifiState) wifiState.getValue()).linkSpeed;
                String details = ((WifiState) wifiState.getValue()).details;
                String gateway = ((WifiState) wifiState.getValue()).gateway;
                // The gateway part is empty when no gateway is known; otherwise it is " · gateway
                // " plus the address, appended after the signal, link speed and details text.
                String gatewayText = gateway != null ? " \u00b7 gateway ".concat(gateway) : "";
                Text.render(Helpers.join3(Helpers.joinTwoNumbers("Signal ", rssi, " dBm \u00b7 link ", linkSpeed, " Mbps \u00b7 "), details, gatewayText), null, PingColors.TEXT_MUTED, TextUnits.sp(13),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                // Without location permission the SSID stays hidden, so offer to ask for it
                if (hasLocationPermission == 0 && ((WifiState) wifiState.getValue()).ssid == null) {
                    // The request action is rebuilt when the launcher instance changes, so a tap
                    // always goes to the current launcher.
                    composer.startReplaceGroup(101753903);
                    boolean launcherChanged = composer.changedInstance(permissionLauncher);
                    Object requestPermission = composer.rememberedValue();
                    if (launcherChanged || requestPermission == empty) {
                        requestPermission = new PermissionRequest(permissionLauncher, 1);
                        composer.updateRememberedValue(requestPermission);
                    }
                    Strings.textButton((Action) requestPermission, null, false, null, null, new Insets(0.0F, 0.0F, 0.0F, 0.0F), ScreenParts.PERMISSION_BUTTON_CONTENT, composer, 817889280, 382);
                } else {
                    composer.startReplaceGroup(-1154460276);
                }
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(101762490);
                Text.render("Join the AP to test (the phone needs time on the vendo).", null, PingColors.TEXT_MUTED, TextUnits.sp(13), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.end(false);
            }
            composer.end(true);
            RowPolicy tabsPolicy = Rows.measurePolicy(new SpacedArrangement(6.0F, new ArrangementAlignment(1)), LayoutDefaults.TOP, composer, 6);
            int tabsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap tabsLocalMap = composer.currentCompositionLocalMap();
            Modifier tabsMaterialized = Strings.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FormatUtil.updateNode(setMeasurePolicy, composer, tabsPolicy);
            FormatUtil.updateNode(setLocalMap, composer, tabsLocalMap);
            Helpers.setCompositeKeyHash(tabsKeyHash, composer, setKeyHash, composer);
            FormatUtil.updateNode(setModifier, composer, tabsMaterialized);
            // Each chip has weight 1, so the two share the row width equally. Each chip's click
            // action is remembered once with its fixed index.
            boolean speedSelected = selectedTab.getIntValue() == 0;
            Modifier speedChipModifier = RowWeights.weightOne();
            Object selectSpeed = composer.rememberedValue();
            if (selectSpeed == empty) {
                selectSpeed = new TabSelect(selectedTab, 0);
                composer.updateRememberedValue(selectSpeed);
            }
            SelectableChip("Speed test", speedSelected, speedChipModifier, (Action) selectSpeed, composer, 3078);
            boolean pingSelected = selectedTab.getIntValue() == 1;
            Modifier pingChipModifier = RowWeights.weightOne();
            Object selectPing = composer.rememberedValue();
            if (selectPing == empty) {
                selectPing = new TabSelect(selectedTab, 1);
                composer.updateRememberedValue(selectPing);
            }
            SelectableChip("Ping", pingSelected, pingChipModifier, (Action) selectPing, composer, 3078);
            composer.end(true);
            // Only the selected section is composed, and it receives the holder's current
            // WifiState on each pass. Switching tabs removes the other section's groups, but
            // PingState and SpeedTestState keep their data.
            if (selectedTab.getIntValue() == 0) {
                composer.startReplaceGroup(-723009629);
                SpeedTestSection((WifiState) wifiState.getValue(), scope, composer, 0);
            } else {
                composer.startReplaceGroup(-723008702);
                PingSection((WifiState) wifiState.getValue(), scope, composer, 0);
            }
            composer.end(false);
            // An 8-unit spacer ends the scroll content, so the last card is not flush with the
            // scroll column's bottom edge.
            Spacers.spacer(composer, Sizes.height(modifierBase, 8.0F));
            composer.end(true);
            // The bottom navigation is emitted after the scroll column closes, so it stays in
            // place while the content scrolls.
            Strings.bottomNavigation(1, onBack, composer, 54);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the incoming flags and onBack, so the whole screen can be
            // re-run with the same arguments.
            scopeUpdate.block = new ScreenRestart(i, 1, onBack);
        }
    }
}
