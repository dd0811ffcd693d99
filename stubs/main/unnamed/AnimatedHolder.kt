// Stand-in for a Compose modifier node that owns an Animatable (the animatable field).
package unnamed

open class AnimatedHolder(@JvmField var animatable: Any? = AnimatedValue(1f))
