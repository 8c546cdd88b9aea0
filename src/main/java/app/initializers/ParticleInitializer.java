package app.initializers;

import app.particles.Particle;

import java.util.Random;

/** Sets a starting property of a particle when the emitter takes it from its pool. */
public interface ParticleInitializer {
  void initParticle(Particle particle, Random random);
}
