// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

/** AI task base. EntityAITasks calls a() to start, c() on start, e() each tick while b() holds, d() on stop. */
public class nc {
	/** Tasks whose mutex bits overlap do not run at the same time. */
	private int mutexBits;

	/** Should the task start. */
	public boolean a() {
		return false;
	}

	/** Should the running task go on. */
	public boolean b() {
		return a();
	}

	/** Start. */
	public void c() {
	}

	/** Stop (reset). */
	public void d() {
	}

	/** One tick while running. */
	public void e() {
	}

	/** Sets the mutex bits. */
	public void a(int bits) {
		mutexBits = bits;
	}

	/** The mutex bits. */
	public int getMutexBits() {
		return mutexBits;
	}
}
