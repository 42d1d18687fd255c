/*
 * Presents CardListModule's view as a Factory of CardListContract.View for injection code.
 */
package com.zallerel.module_card.di.module;

import com.zallerel.module_card.mvp.contract.CardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view that CardListModule was built with, on every get().
 */
public final class CardListModule_ProvideViewFactory implements Factory<CardListContract.View> {
  private final CardListModule module;

  public CardListModule_ProvideViewFactory(CardListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CardListContract.View get() {
    // Repeated calls return whatever provideView() returns each time, with no caching here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call, holding the same module; it does the same as the public
   * constructor.
   */
  public static Factory<CardListContract.View> create(CardListModule module) {
    return new CardListModule_ProvideViewFactory(module);
  }
}
