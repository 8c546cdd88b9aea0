package app.confetti.modules

import app.initializers.ParticleInitializer
import app.particles.Particle
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

/**
 * Gives a particle a random magnitude between [min] and [max] in a random direction between 0 and
 * [maxAngle] degrees: [kind] 1 sets its speed (px per ms), kind 0 its acceleration (px per ms²).
 */
class ConfettiSizeModule(
    private val min: Float,
    private val max: Float,
    private val maxAngle: Int,
    private val kind: Int,
) : ParticleInitializer {

    override fun initParticle(particle: Particle, random: Random) {
        val value = random.nextFloat() * (max - min) + min
        val angle = if (maxAngle <= 0) 0 else random.nextInt(maxAngle)
        val radians = Math.toRadians(angle.toDouble())
        val x = (value * cos(radians)).toFloat()
        val y = (value * sin(radians)).toFloat()
        if (kind == 1) {
            particle.velX = x
            particle.velY = y
            // The particle starts turned along its direction of travel.
            particle.startRotation = (angle + 90).toFloat()
        } else {
            particle.accelX = x
            particle.accelY = y
        }
    }
}
