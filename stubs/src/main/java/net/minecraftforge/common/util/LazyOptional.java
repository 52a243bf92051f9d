// Stand-in for Forge 47
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.*;

public class LazyOptional<T> {
	private final Supplier<T> supplier;
	private T value;

	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

	public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

	public boolean isPresent() { return supplier != null; }

	public Optional<T> resolve() {
		// A null from the supplier is retried on the next call here; Forge throws instead.
		if (value == null && supplier != null) { value = supplier.get(); }
		return Optional.ofNullable(value);
	}

	public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
}
