/*
 * Immutable value holding a recommended size's name, size and description, with equality, hashing
 * and text form all based on those three fields in that order.
 */
package app.tools;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/** 一个推荐尺寸的实体类。 */
public final class RecommendedSize {
  public final String name;
  public final String size;
  public final String desc;

  public RecommendedSize(String name, String size, String desc) {
    this.name = name;
    this.size = size;
    this.desc = desc;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RecommendedSize)) return false;
    RecommendedSize recommendedSize = (RecommendedSize) other;
    String name = recommendedSize.name;

    // Intrinsics.areEqual compares null-safely, so two entries with the same null field still
    // match.
    if (!Intrinsics.areEqual(this.name, name)) return false;
    if (!Intrinsics.areEqual(this.size, recommendedSize.size)) return false;
    return Intrinsics.areEqual(this.desc, recommendedSize.desc);
  }

  @Override
  public final int hashCode() {
    // Combines the fields as (name*31 + size)*31 + desc, so equal entries always hash alike.
    return this.desc.hashCode() + ((this.name.hashCode() * 31) + this.size.hashCode()) * 31;
  }

  @Override
  public final String toString() {
    // Each field is appended after its label, and the helper call finishes with desc and the
    // closing parenthesis.
    StringBuilder sb = new StringBuilder("RecommendedSize(name=");
    sb.append(this.name);
    sb.append(", size=");
    sb.append(this.size);
    sb.append(", desc=");
    return StringBuilders.appendAndBuild(sb, this.desc, ")");
  }
}
