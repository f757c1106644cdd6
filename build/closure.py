#!/usr/bin/env python3
"""Lists the pending files in the compile closure (imports + same-package names) of the launcher
screen (or of the file given), grouped by folder. Usage: python3 build/closure.py [FILE]"""
import os,re,collections,sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
roots=['src/main/java','src/pending/java','stubs/src']
cls={}; files=[]
for r in roots:
    for d,_,fs in os.walk(r):
        for f in fs:
            if f.endswith('.java') or f.endswith('.kt'):
                p=os.path.join(d,f); files.append(p)
                m=re.search(r'^package\s+([\w.]+)',open(p,errors='replace').read(),re.M)
                pkg=m.group(1) if m else os.path.relpath(d,r).replace('/','.')
                cls[pkg+'.'+f.rsplit('.',1)[0]]=p
bypkg=collections.defaultdict(list)
for fq,p in cls.items(): bypkg[fq.rsplit('.',1)[0]].append((fq.rsplit('.',1)[1],p))
deps={}
for p in files:
    s=open(p,errors='replace').read(); ds=set()
    for m in re.finditer(r'^import\s+(?:static\s+)?([\w.]+)',s,re.M):
        n=m.group(1)
        while n and n not in cls and '.' in n: n=n.rsplit('.',1)[0]
        if n in cls: ds.add(cls[n])
    m=re.search(r'^package\s+([\w.]+)',s,re.M)
    if m:
        for name,q in bypkg[m.group(1)]:
            if q!=p and re.search(r'\b'+re.escape(name)+r'\b',s): ds.add(q)
    deps[p]=ds
args=[a for a in sys.argv[1:] if not a.startswith('--')]
start=args[0] if args else 'src/pending/java/com/elnevio/android/ui/activities/startup/SplashActivity.java'
seen={start}; st=[start]
while st:
    x=st.pop()
    for y in deps.get(x,()):
        if y not in seen: seen.add(y); st.append(y)
pend=sorted(x for x in seen if x.startswith('src/pending'))
print(len(pend),'pending files in the closure of',start)
for x in pend: print(x)
