/*
 * Holds the options storage, loaded from its saved file when Services is built.
 */
package mike.prisonsutil.service;

import lombok.Getter;

import mike.prisonsutil.core.AbstractConfig;
import mike.prisonsutil.storage.OptionsStorage;

@Getter
public class Services {

    private final OptionsStorage optionsStorage = AbstractConfig.load(new OptionsStorage());
}
