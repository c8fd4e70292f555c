package net.prirora.spellblades.client.arc;

import net.minecraft.class_3532;
import net.spell_engine.api.spell.Spell;

/**
 * The values that animate the cast arc, taken from the spell's range and melee hitbox.
 *
 * @param range        arc length in blocks.
 * @param arcDegrees   the swing's total spread; {@code <= 0} = unrestricted (drawn as a thrust),
 *                     {@code > 180} = full circle.
 * @param roll         degrees the sweep is tilted about the forward axis.
 * @param lengthScale  hit-volume length multiplier.
 * @param widthScale   hit-volume width multiplier.
 * @param heightScale  hit-volume height multiplier.
 * @param swingTicks   ticks for the blade to sweep/extend fully.
 * @param reversed     draw the sweep in the opposite direction.
 */
public record ArcSwing(float range, float arcDegrees, float roll,
                       float lengthScale, float widthScale, float heightScale, int swingTicks, boolean reversed) {

    private static final float MAX_RANGE = 64f;
    private static final int MAX_SWING_TICKS = 100;

    public static ArcSwing of(float range, Spell.Delivery.Melee.HitBox hitbox, int swingTicks, boolean reversed) {
        // The values are clamped here, so hitbox values out of range cannot produce NaN geometry.
        return new ArcSwing(range, hitbox.arc, hitbox.roll,
                hitbox.length, hitbox.width, hitbox.height, swingTicks, reversed).sanitised();
    }

    /** No authored cone (arc {@code <= 0}). */
    public boolean unrestrictedAngle() {
        return arcDegrees <= 0f;
    }

    /** This arc renders as a straight thrust along the forward axis instead of a sweep. */
    public boolean isThrust() {
        // An arc of 0 or less is always treated as a thrust; there is no unrestricted sweep.
        return unrestrictedAngle();
    }

    /** The spread crosses 180°. */
    public boolean fullCircle() {
        return arcDegrees > 180f;
    }

    /** The sweep's half-spread in degrees, capped at 90° (180° for a full circle). */
    public float halfAngle() {
        float ceiling = fullCircle() ? 180f : 90f;
        // An unrestricted arc reports the full ceiling; for example, arc 120 gives 60, while arc
        // 200 gives min(100,180) = 100.
        return unrestrictedAngle() ? ceiling : Math.min(arcDegrees * 0.5f, ceiling);
    }

    /** Returns a copy with every value clamped to a usable range. */
    public ArcSwing sanitised() {
        return new ArcSwing(
                class_3532.method_15363(range, 0.1f, MAX_RANGE),
                // 0 = unrestricted thrust, above 180 = full circle
                class_3532.method_15363(arcDegrees, 0f, 360f),
                roll,
                // multipliers stay strictly positive (they scale the hit volume's extents).
                Math.max(0.01f, lengthScale), Math.max(0.01f, widthScale), Math.max(0.01f, heightScale),
                class_3532.method_15340(swingTicks, 1, MAX_SWING_TICKS),
                reversed);
    }
}
