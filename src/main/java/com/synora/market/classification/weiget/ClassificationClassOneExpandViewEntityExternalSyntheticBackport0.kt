package com.synora.market.classification.weiget
