package rk;

/** R8's name for dagger's Factory, as the checked-in factories implement it and hold their providers. */
public interface d_2<T> extends dagger.internal.Factory<T> {
}
