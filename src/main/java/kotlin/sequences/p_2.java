/*
 * Exposes static entry points for Kotlin sequence operations; each does no work of its own, passes
 * its arguments unchanged to q_2, SequencesKt__SequencesKt or SequencesKt___SequencesKt, and
 * returns that result. The class holds no state, so calls can come in any order.
 */
package kotlin.sequences;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.BuilderInference;
import kotlin.Metadata;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Facade that forwards each call to the part class that implements it.
@Metadata(
   bv = {1, 0, 3},
   d1 = {"kotlin/sequences/q", "kotlin/sequences/r", "kotlin/sequences/SequencesKt__SequencesKt", "kotlin/sequences/SequencesKt___SequencesJvmKt", "kotlin/sequences/SequencesKt___SequencesKt"},
   d2 = {},
   k = 4,
   mv = {1, 4, 0}
)
public final class p_2 extends SequencesKt___SequencesKt {
   // Private so the class is reached only through its static methods.
   private p_2() {
   }

   // The block takes a SequenceScope plus a Continuation, the shape of a suspending lambda;
   // q_2.d's result is returned unchanged.
   @SinceKotlin(version = "1.3")
   @NotNull
   public static <T> Iterator<T> d(@BuilderInference @NotNull Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
      return q_2.d(block);
   }

   @NotNull
   public static <T> Sequence<T> i(@NotNull Sequence<? extends T> sequence) {
      return SequencesKt__SequencesKt.i(sequence);
   }

   // The count extension walks the whole sequence to tally its elements, so an endless sequence
   // never returns.
   public static <T> int Z(@NotNull Sequence<? extends T> $this$count) {
      return SequencesKt___SequencesKt.count($this$count);
   }

   @NotNull
   public static <T> Sequence<T> j() {
      return SequencesKt__SequencesKt.emptySequence();
   }

   // In the Kotlin library this form gives an empty sequence for a null seed and ends once
   // nextFunction returns null.
   @kotlin.internal.g_2
   @NotNull
   public static <T> Sequence<T> o(@Nullable T seed, @NotNull Function1<? super T, ? extends T> nextFunction) {
      return SequencesKt__SequencesKt.generateSequence(seed, nextFunction);
   }

   // Supplier form: the first element comes from supplier, each later one from nextFunction, and a
   // null from either ends the sequence.
   @NotNull
   public static <T> Sequence<T> q(@NotNull Function0<? extends T> supplier, @NotNull Function1<? super T, ? extends T> nextFunction) {
      return SequencesKt__SequencesKt.generateSequence(supplier, nextFunction);
   }

   @NotNull
   public static <T> Iterable<T> G(@NotNull Sequence<? extends T> $this$asIterable) {
      return SequencesKt___SequencesKt.asIterable($this$asIterable);
   }

   @NotNull
   public static <T, R> Sequence<R> b1(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transform) {
      return SequencesKt___SequencesKt.b1(sequence, transform);
   }

   public static <T> T W0(@NotNull Sequence<? extends T> sequence) {
      return SequencesKt___SequencesKt.W0(sequence);
   }

   @NotNull
   public static <T> HashSet<T> U2(@NotNull Sequence<? extends T> $this$toHashSet) {
      return SequencesKt___SequencesKt.toHashSet($this$toHashSet);
   }

   // Untyped passthrough to joinToString$default: bits set in defaultMask make the matching
   // arguments fall back to their default values.
   public static String V0(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int defaultMask, Object marker) {
      return SequencesKt___SequencesKt.joinToString$default(sequence, separator, prefix, postfix, limit, truncated, transform, defaultMask, marker);
   }

   @NotNull
   public static <T> List<T> V2(@NotNull Sequence<? extends T> sequence) {
      return SequencesKt___SequencesKt.V2(sequence);
   }

   @NotNull
   public static <T> Sequence<T> d0(@NotNull Sequence<? extends T> sequence, int n) {
      return SequencesKt___SequencesKt.d0(sequence, n);
   }
}
