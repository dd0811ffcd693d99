// Stand-in for helpers the compiled code reaches under one name: listOf/toList, CoroutineScope.launch, Modifier.padding forms, HorizontalDivider and two icon/label constants.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileAndCardUtils {
    /** The refresh button's content: Icons.Filled.Refresh, described as "Refresh" (ComposeHostView.clickText finds it). */
    public static final ComposableLambda refreshIconContent = new ComposableLambda(-1057450511, false,
            (Function2<Object, Object, Object>) (composer, changed) -> {
                // A null image is passed here, while the real refresh content draws
                // Icons.Filled.Refresh.
                Composables.icon((Composer) composer, null, "Refresh", Sizes.size(Modifier.INSTANCE, 24f));
                return Unit.INSTANCE;
            });
    /** The link-code field's label: the text "Link code". */
    public static final Function2<Object, Object, Object> textStyle = new ComposableLambda(-1960317101, false,
            (Function2<Object, Object, Object>) (composer, changed) -> {
                Composables.text((Composer) composer, "Link code");
                return Unit.INSTANCE;
            });
    private static VectorImage filledCheckCircle;

    private ProfileAndCardUtils() {}

    /** listOf(elements). */
    @SafeVarargs
    public static <T> List<T> listOfVarargs(T... elements) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }

    /** listOf(element). */
    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }

    /** toList(): the list as it is now (callers build a fresh list each pass and do not change it later). */
    public static <T> T freezeList(T list) {
        // Returns the same list, where Kotlin's toList returns a copy, so later changes to the
        // argument show through.
        return list;
    }

    /** CoroutineScope.launch(context, start, block) with the defaults mask: starts block in scope. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return Coroutines.launch(scope, (defaults & 1) != 0 ? null : context, block);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }

    public static UiModifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingModifier(start, top, end, bottom));
    }

    public static UiModifier paddingFromEdges(Modifier modifier, float start, float top, float end, float bottom) {
        return paddingEach(modifier, start, top, end, bottom);
    }

    public static UiModifier paddingFromEdgesOpt(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Utils.paddingFromEdgesOpt(modifier, start, top, end, bottom, defaults);
    }

    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) where bit 0 / bit 1 of defaults makes that one 0. */
    public static UiModifier paddingSymmetricOpt(Modifier modifier, float horizontal, float vertical, int defaults) {
        if ((defaults & 1) != 0) horizontal = 0f;
        if ((defaults & 2) != 0) vertical = 0f;
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    /** HorizontalDivider(modifier, thickness (0 = 1 dp), color): a thin full-width box. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Modifier m = modifier == null ? Modifier.INSTANCE : modifier;
        // Any thickness of zero or less becomes 1 dp here, while HorizontalDivider draws the
        // thickness it is given.
        float t = thickness > 0f ? thickness : 1f;
        Spacers.spacer(composer, Backgrounds.background(Sizes.height(m.then(Sizes.FILL_MAX_WIDTH), t), color, RectShape.RECTANGLE));
    }

    /** Icons.Filled.CheckCircle. */
    public static VectorImage getFilledCheckCircle() {
        VectorImage icon = filledCheckCircle;
        if (icon == null) {
            VectorBuilder builder = new VectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(12.0f, 2.0f);
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
            path.close();
            path.moveTo(10.0f, 17.0f);
            path.lineToRelative(-5.0f, -5.0f);
            path.lineToRelative(1.41f, -1.41f);
            path.lineTo(10.0f, 14.17f);
            path.lineToRelative(7.59f, -7.59f);
            path.lineTo(19.0f, 8.0f);
            path.lineToRelative(-9.0f, 9.0f);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, null);
            icon = builder.build();
            filledCheckCircle = icon;
        }
        return icon;
    }
}
