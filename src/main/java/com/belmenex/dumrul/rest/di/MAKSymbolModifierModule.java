package com.belmenex.dumrul.rest.di;

import com.belmenex.dumrul.rest.converter.MAKSymbolModifier;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/** Provides the MAKSymbolModifier applied to every stored symbol. */
@Module
public class MAKSymbolModifierModule {

    @Provides
    @Singleton
    MAKSymbolModifier provideSymbolModifier() {
        return new MAKSymbolModifier();
    }
}
