package app.confetti.modules

import app.initializers.ParticleInitializer
import app.particles.Particle
import java.util.Random

/**
 * Gives a particle a random value between [min] and [max]: [kind] 0 its rotation speed (degrees per
 * second), kind 1 its scale.
 */
class ConfettiVelocityModule(
    private val min: Float,
    private val max: Float,
    private val kind: Int,
) : ParticleInitializer {

    override fun initParticle(particle: Particle, random: Random) {
        val value = random.nextFloat() * (max - min) + min
        if (kind == 0) {
            particle.rotationSpeed = value
        } else {
            particle.scale = value
        }
    }
}
