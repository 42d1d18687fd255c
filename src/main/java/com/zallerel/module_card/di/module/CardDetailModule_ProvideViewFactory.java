/*
 * Bridges CardDetailModule and injection code: each get() asks the module for its
 * CardDetailContract.View and passes it through.
 */
package com.zallerel.module_card.di.module;

import com.zallerel.module_card.mvp.contract.CardDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that CardDetailModule was built with, on every get().
 */
public final class CardDetailModule_ProvideViewFactory implements Factory<CardDetailContract.View> {
  private final CardDetailModule module;

  public CardDetailModule_ProvideViewFactory(CardDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CardDetailContract.View get() {
    // checkNotNull returns its argument unchanged when it is not null and throws
    // NullPointerException with the message when it is.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardDetailContract.View> create(CardDetailModule module) {
    return new CardDetailModule_ProvideViewFactory(module);
  }
}
